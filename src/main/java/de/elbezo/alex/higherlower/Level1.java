/*
 * Plays a guessing round on a whole-number target from 1 to 20 and keeps the fewest tries any win
 * has needed. onCreate loads that best value from the preferences file MyFile1 under myKey1, binds
 * the views and draws the first target, and onPause writes the value back. StartLeveleins checks
 * each typed guess, counts it, answers with a hint, and on a hit updates the best value and draws
 * a new target. neueZahlLevel1 starts over without touching the best value.
 */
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

public class Level1 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    /**
     * Only whole values from 1 to 20 are stored here, so comparing them with the parsed guess is
     * exact.
     */
    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level1);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings1 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey1 abgelegte Objekt
        Highscorewert1 = settings1.getInt("myKey1" , 0);

        Eingabe = findViewById(R.id.eTLv1);
        Ausgabe = findViewById(R.id.tVLv12);
        Versuche = findViewById(R.id.tVLv13);
        Highscore1 = findViewById(R.id.tVLv14);

        Random randomGenerator = new Random();
        // nextInt(20) gives 0 to 19, and adding 1 yields 1 to 20, the same bounds the guess check
        // uses.
        Zahl = randomGenerator.nextInt(20)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings3 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = settings3.edit();
        editor3.putInt("myKey1", Highscorewert1);
        // Commit an object to the Preferences
        editor3.commit();


    }

    public void StartLeveleins(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

        // The input is parsed as a float, so 7.5 passes the range check and counts as a try, but
        // it can never equal the whole-number target.
        // Text that is no number, such as a lone point, counts as 0 and is refused below.
        try {
            Wert = Float.parseFloat(Eingabe.getText().toString());
        } catch (NumberFormatException e) {
            Wert = 0;
        }

        // Both bounds are inclusive: 20 passes, while 0.5 or 20.5 shows the toast and costs no
        // try. A parsed NaN fails both comparisons and is refused too.
        if  (( (Wert <= 20) & (Wert >= 1) )){

            Zaehler= Zaehler +1;
            Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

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
                // A stored 0 means no win yet. Example: with 0 stored, a win in 4 tries stores 4;
                // a later win in 3 replaces it, and one in 6 leaves 4.
                if (Highscorewert1 == 0){
                    Highscorewert1 = Zaehler;
                }
                if (Zaehler < Highscorewert1){
                    Highscorewert1 = Zaehler;
                }

                Random randomGenerator = new Random();
                Zahl = randomGenerator.nextInt(20)+1;
                // The tries label is not redrawn here, so it keeps showing the winning count until
                // the next guess.
                Zaehler = 0;

                Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

            }

        } else {
            Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und 20 eingeben",Toast.LENGTH_SHORT).show();
        }

        }

        Eingabe.setText("");
    }

    public void neueZahlLevel1(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(20)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));
    }

}
