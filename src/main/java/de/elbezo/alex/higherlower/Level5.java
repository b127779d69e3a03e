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
 * Guessing round from 1 to oG with its best score, the fewest tries of any win, kept under myKey5
 * in the shared file.
 */
public class Level5 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;
    /**
     * Upper bound used by the draw, the input check and the toast. Keeping it in one field stops
     * them from drifting apart.
     */
    public int oG = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings5 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey5 abgelegte Objekt
        Highscorewert1 = settings5.getInt("myKey5" , 0);

        Eingabe = findViewById(R.id.eTLv5);
        Ausgabe = findViewById(R.id.tVLv52);
        Versuche = findViewById(R.id.tVLv53);
        Highscore1 = findViewById(R.id.tVLv54);

        Random randomGenerator = new Random();
        // For oG 500, nextInt returns 0 to 499. The +1 gives 1 to 500, matching the accepted input
        // range.
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings7 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor7 = settings7.edit();
        // Saved to this level's own key on every pause, so the best score survives a restart
        // without touching other levels.
        editor7.putInt("myKey5", Highscorewert1);
        // Commit an object to the Preferences
        editor7.commit();


    }

    public void StartLevelfünf(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Float parsing lets a value like 250.5 through. It costs a try but can never hit the
            // integer target.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            if  (( (Wert <= oG) & (Wert >= 1) )){

                Zaehler= Zaehler +1;
                Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

                // "Kleiner" means the target is smaller than the guess. Exactly one comparison
                // holds for any numeric guess.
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
                    // 0 stands for no recorded win. It is replaced first, because no positive
                    // count is less than 0 in the check that follows.
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    // A hit starts the next round at once. The try label still shows the winning
                    // count until another guess is accepted.
                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(oG)+1;
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }

            } else {
                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und " + oG + " eingeben",Toast.LENGTH_SHORT).show();
            }

        }

        // Runs whatever the input was, so the field is always cleared.
        Eingabe.setText("");


    }
    /**
     * Abandons the current round. Only the target and the counter reset, not the best score.
     */
    public void neueZahlLevel5(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

    }

}
