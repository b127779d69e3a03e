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
 * Same round logic as the first level, but the hidden number runs from 1 to 50 and the best score
 * is kept under myKey2.
 */
public class Level2 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level2);
        
        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings2 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey2 abgelegte Objekt
        Highscorewert1 = settings2.getInt("myKey2" , 0);
        
        Eingabe = findViewById(R.id.eTLv2);
        Ausgabe = findViewById(R.id.tVLv22);
        Versuche = findViewById(R.id.tVLv23);
        Highscore1 = findViewById(R.id.tVLv24);

        Random randomGenerator = new Random();
        // nextInt(50) gives 0 to 49, so the +1 yields 1 to 50. This matches the bounds of the
        // input check and the toast text.
        Zahl = randomGenerator.nextInt(50)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings4 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor4 = settings4.edit();
        // Saved on every pause, so the last best value survives a restart. The key must stay
        // distinct from the other levels in MyFile1.
        editor4.putInt("myKey2", Highscorewert1);
        // Commit an object to the Preferences
        editor4.commit();


    }
    
    public void StartLevelzwei(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Parsing as a float lets fractional input such as 12.5 through. It uses up a try but
            // never matches, since the target is always whole.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            // Rejected input leaves Zaehler untouched, so only guesses from 1 to 50 count.
            if  (( (Wert <= 50) & (Wert >= 1) )){

                Zaehler= Zaehler +1;
                Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

                // "Kleiner" tells the player the target is below the guess and "Größer" that it is
                // above. Only one condition holds for a numeric guess.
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
                    // 0 stands for no recorded score. It must be replaced before the
                    // smaller-is-better test, or no later count could ever beat it.
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    // The round restarts at once after a hit. Versuche keeps the winning count on
                    // screen until the next accepted guess.
                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(50)+1;
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }
                

            } else {

                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und 50 eingeben",Toast.LENGTH_SHORT).show();

            }

        }

        // Clears the field whether the input was empty, out of range or a valid guess.
        Eingabe.setText("");
    }

    /**
     * Drops the current round and its counter. The stored best score stays as it was.
     */
    public void neueZahlLevel2(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(50)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));
    }
}
