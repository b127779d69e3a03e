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
 * Guessing round whose range is set by oG. The best score, the fewest tries of any win, is kept
 * under myKey4.
 */
public class Level4 extends AppCompatActivity {

    private EditText Eingabe;
    private TextView Ausgabe;
    private TextView Versuche;
    private TextView Highscore1;

    public double Zahl;
    public double Wert;
    public int Zaehler;
    public int Highscorewert1;
    /**
     * The single upper bound for the draw, the input check and the error toast. Changing it keeps
     * all three in step.
     */
    public int oG = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4);

        //Für Speicher des Highscores (auch nach Neustart)
        SharedPreferences settings4 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);

        // Hole aus der gespeicherten Datei MyFile1 das unter myKey4 abgelegte Objekt
        Highscorewert1 = settings4.getInt("myKey4" , 0);

        Eingabe = findViewById(R.id.eTLv4);
        Ausgabe = findViewById(R.id.tVLv42);
        Versuche = findViewById(R.id.tVLv43);
        Highscore1 = findViewById(R.id.tVLv44);

        Random randomGenerator = new Random();
        // With oG at 200, nextInt gives 0 to 199, and the +1 gives 1 to 200.
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Für Speicher des Highscores
        SharedPreferences settings6 = getSharedPreferences("MyFile1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor6 = settings6.edit();
        // Written on every pause to this level's own key. Sharing a key with another level would
        // overwrite its score.
        editor6.putInt("myKey4", Highscorewert1);
        // Commit an object to the Preferences
        editor6.commit();


    }

    public void StartLevelvier(View view) {

        if (Eingabe.getText().toString().isEmpty()) {

            Toast.makeText(getApplicationContext(),"Bitte Zahl eingeben",Toast.LENGTH_SHORT).show();

        } else {

            // Decimal input like 99.5 parses as a float and counts as a try, but it never equals
            // the whole-number target.
            // Text that is no number, such as a lone point, counts as 0 and is refused below.
            try {
                Wert = Float.parseFloat(Eingabe.getText().toString());
            } catch (NumberFormatException e) {
                Wert = 0;
            }

            if  (( (Wert <= oG) & (Wert >= 1) )){

                Zaehler= Zaehler +1;
                Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

                // "Kleiner" means the hidden number is below the guess. Only one of the three
                // branches fires for a numeric guess.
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
                    // A stored 0 means no win yet. A winning count is never below 1, so the first
                    // win always replaces it before the minimum test.
                    if (Highscorewert1 == 0){
                        Highscorewert1 = Zaehler;
                    }
                    if (Zaehler < Highscorewert1){
                        Highscorewert1 = Zaehler;
                    }

                    // The draw uses oG again, so the new target stays within the same bounds as
                    // the input check.
                    Random randomGenerator = new Random();
                    Zahl = randomGenerator.nextInt(oG)+1;
                    Zaehler = 0;

                    Highscore1.setText("Highscore: " + String.format("%d" , Highscorewert1));

                }

            } else {

                Toast.makeText(getApplicationContext(),"Bitte Zahl zwischen 1 und " + oG + " eingeben",Toast.LENGTH_SHORT).show();

            }

        }

        // Clears the field on every path, including empty and rejected input.
        Eingabe.setText("");


    }
    /**
     * Restarts the round without a win. The best score is kept.
     */
    public void neueZahlLevel4(View view) {

        Random randomGenerator = new Random();
        Zahl = randomGenerator.nextInt(oG)+1;
        Zaehler = 0;
        Ausgabe.setText("");
        Versuche.setText("Versuche: " + String.format("%d" , Zaehler));

    }
}
