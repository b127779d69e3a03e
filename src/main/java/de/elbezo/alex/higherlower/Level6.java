/*
 * Plays the guessing round with targets from 1 to oG, here 1000, and keeps the best win, the
 * fewest tries, under myKey6 in MyFile1. onCreate restores that record and draws a target, and
 * onPause persists it. StartLevelsechs turns the text into a number and refuses empty or
 * out-of-range input with a toast; otherwise it counts the try and gives a hint. A hit updates the
 * record, resets the counter and draws again. neueZahlLevel6 abandons the round.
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

public class Level6 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;
    /**
     * oG sets the target draw, the accepted range and the toast text, so changing it alone adjusts
     * all three.
     */
    public int oG = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings6 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey6 abgelegte Objekt
        Highscorewert1 = settings6.getInt("myKey6" , 0);

        Eingabe = findViewById(R.id.eTLv6);
        Ausgabe = findViewById(R.id.tVLv62);
        Versuche = findViewById(R.id.tVLv63);
        Highscore1 = findViewById(R.id.tVLv64);

        Random randomGenerator = new Random();
        // nextInt(oG)+1 gives 1 to 1000 inclusive.
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings8 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor8 = settings8.edit();
        // Only myKey6 is written, so the other levels' entries in the same file are left as they
        // are.
        editor8.putInt("myKey6", Highscorewert1);
        // Commit an object to the Preferences
        editor8.commit();


    }
    public void StartLevelsechs(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Decimal input such as 400.5 is accepted as a float. It counts as a try but never
            // equals the target, which is always whole.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            // A value of 1000 is accepted, but 1000.5 or 0 is not; a refused value shows the toast
            // and leaves Zaehler unchanged.
            if  (( (Wert <= oG) & (Wert >= 1) )){

                Zaehler= Zaehler +1;
                Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

                // For a target of 400, a guess of 500 yields Kleiner and a guess of 300 yields
                // Größer, both in red.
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
                    // Example: with no record (0), a win in 10 tries stores 10; the next check, 10
                    // < 10, is false and leaves it.
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(oG)+1;
                    // The counter restarts for the new target, but the tries label still shows the
                    // old count until the next guess.
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }

            } else {
                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und " + oG + " eingeben",Toast.LENGTH_SHORT).show();
            }

        }

        // Clearing runs on every path, including empty and refused input.
        Eingabe.setText("");


    }
    public void neueZahlLevel6(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

    }

}
