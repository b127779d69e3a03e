package de.elbezo.alex.higherlower;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Guessing round from 1 to oG, the widest range here, with its best score kept under myKey7.
 */
public class Level7 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;
    /**
     * Controls the draw, the input bounds and the toast text together. With 2000, every whole
     * guess still converts exactly through float to double.
     */
    public int oG = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level7);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings7 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey7 abgelegte Objekt
        Highscorewert1 = settings7.getInt("myKey7" , 0);

        Eingabe = findViewById(R.id.eTLv7);
        Ausgabe = findViewById(R.id.tVLv72);
        Versuche = findViewById(R.id.tVLv73);
        Highscore1 = findViewById(R.id.tVLv74);

        Random randomGenerator = new Random();
        // nextInt(2000) yields 0 to 1999. The +1 turns that into 1 to 2000, the same range the
        // check accepts.
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings9 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor9 = settings9.edit();
        // Written to this level's own key on every pause, so restarting keeps the best score
        // separate from the other levels.
        editor9.putInt("myKey7", Highscorewert1);
        // Commit an object to the Preferences
        editor9.commit();


    }

    public void StartLevelsieben(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Float parsing lets fractional guesses like 1000.5 through. They count as tries but
            // can never match the integer target.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            if  (( (Wert <= oG) & (Wert >= 1) )){

                Zaehler= Zaehler +1;
                Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

                // "Kleiner" means the target is smaller than the guess. Exactly one of the three
                // conditions is true.
                if(Zahl < Wert) {
                    Ausgabe.setText("Kleiner");
                    Ausgabe.setTextColor(Color.RED);
                }
                if(Zahl > Wert) {
                    Ausgabe.setText("Größer");
                    Ausgabe.setTextColor(Color.RED);

                }
                if(Zahl == Wert) {

                    Ausgabe.setText("Jaa, Richtig!!");
                    Ausgabe.setTextColor(Color.rgb(100,240,13));

                    // A stored 0 means no win yet. A winning count is at least 1, so the first win
                    // sets the score before the minimum comparison.
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    // A new round starts right after a hit. The try label keeps the winning count
                    // until the next accepted guess.
                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(oG)+1;
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }


            } else {
                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und " + oG + " eingeben",Toast.LENGTH_SHORT).show();
            }

        }

        // Clears the input on every path, whether the guess was empty, out of range or counted.
        Eingabe.setText("");


    }
    /**
     * Ends the round without a win. The best score is left as stored.
     */
    public void neueZahlLevel7(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

    }

}
