/*
 * Runs the 1-to-100 guessing round and keeps the lowest try count of any win as a highscore,
 * stored in MyFile1 under myKey3. onCreate reads that value, binds the views and picks the target,
 * and onPause saves it again. StartLeveldrei validates a guess, increments the counter and gives a
 * red Kleiner or Größer hint or the green hit message. On a hit it compares the count with the
 * record and restarts with a new target. neueZahlLevel3 redraws the target and clears the round.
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

public class Level3 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    /**
     * Zero stands for no recorded win, because any win takes at least one try.
     */
    public int Highscorewert1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level3);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings3 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey3 abgelegte Objekt
        Highscorewert1 = settings3.getInt("myKey3" , 0);

        Eingabe = findViewById(R.id.eTLv3);
        Ausgabe = findViewById(R.id.tVLv32);
        Versuche = findViewById(R.id.tVLv33);
        Highscore1 = findViewById(R.id.tVLv34);

        Random randomGenerator = new Random();
        // The target range is 1 to 100, from nextInt(100) returning 0 to 99, plus 1.
        Zahl = randomGenerator.nextInt(100)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings5 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor5 = settings5.edit();
        // commit writes synchronously, so the value is stored before onPause returns.
        editor5.putInt("myKey3", Highscorewert1);
        // Commit an object to the Preferences
        editor5.commit();


    }

    public void StartLeveldrei(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Float parsing accepts decimals like 50.5. Such a guess is counted but can never be
            // correct, because the target is an integer.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            // The single & evaluates both sides, which only costs one comparison here. The bounds
            // are inclusive, so 1 and 100 count, while 100.5 is refused without using a try.
            if  (( (Wert <= 100) & (Wert >= 1) )){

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
                // The three tests exclude each other, so exactly one message is set for any guess
                // in range.
                if(Zahl == Wert) {

                    Ausgabe.setText("Jaa, Richtig!!");
                    Ausgabe.setTextColor(Color.rgb(100,240,13));
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    // Example: with a record of 8, a win in 5 tries stores 5, and a win in 9 keeps
                    // 8.
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(100)+1;
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }

            } else {

                // The upper bound in this message is written out and must match the 100 in the
                // check and in nextInt.
                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und 100 eingeben",Toast.LENGTH_SHORT).show();

            }

        }

        Eingabe.setText("");

    }

    public void neueZahlLevel3(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(100)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        // The highscore label stays as it is, because abandoning a round never changes the record.
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

    }
}
