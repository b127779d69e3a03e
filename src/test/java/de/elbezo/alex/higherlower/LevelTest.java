/*
 * Drives each of the seven level activities under Robolectric through their own layouts. A Screen
 * wraps one running level: it finds views by resource name, sets or reads the secret number
 * through the public Zahl field by reflection, and presses buttons by their labels. The tests
 * check hints, try counts and refused inputs, and that the new-number button starts a fresh round
 * but keeps the stored best. They also check that a win in a level opened from the menu is saved
 * where the menu reads it when it comes back. LEVELS and BOUNDS are indexed together, level n at n
 * - 1.
 */
package de.elbezo.alex.higherlower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /**
     * Index i holds level i + 1, and BOUNDS[i] is its highest accepted guess, so Level3 accepts 1
     * to 100.
     */
    static final Class<?>[] LEVELS = {Level1.class, Level2.class, Level3.class, Level4.class,
            Level5.class, Level6.class, Level7.class};
    static final int[] BOUNDS = {20, 50, 100, 200, 500, 1000, 2000};

    /** One level screen, driven through its layout's own field and buttons. */
    static class Screen {
        final Activity activity;
        final int n;

        Screen(Activity activity, int n) {
            this.activity = activity;
            this.n = n;
        }

        Screen(int n) {
            // Runs the level through setup so its layout is inflated before any view is looked up;
            // n is 1-based, so n = 1 picks Level1.
            this(Robolectric.buildActivity(LEVELS[n - 1].asSubclass(Activity.class)).setup().get(), n);
        }

        /**
         * Resolves the id by name at run time, so per-level names such as eTLv3 need no
         * compile-time constant for each level.
         */
        View view(String name) {
            return activity.findViewById(activity.getResources().getIdentifier(
                    name, "id", activity.getPackageName()));
        }

        String text(String name) {
            return ((TextView) view(name)).getText().toString();
        }

        void target(double zahl) throws Exception {
            // getField only sees public members, so the level must expose Zahl publicly; fixing it
            // makes every hint below predictable.
            activity.getClass().getField("Zahl").setDouble(activity, zahl);
        }

        double zahl() throws Exception {
            return activity.getClass().getField("Zahl").getDouble(activity);
        }

        void press(String label) {
            assertTrue(label, press((ViewGroup) activity.findViewById(android.R.id.content), label));
        }

        /**
         * Depth-first search of the view tree that clicks the first Button whose text equals label
         * and returns that click's result. It returns false when no button matches, or when the
         * matching button has no click listener, and press(String) turns that into a failed
         * assertion named by the label.
         */
        static boolean press(ViewGroup group, String label) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof Button && ((Button) child).getText().toString().equals(label)) {
                    return child.performClick();
                }
                if (child instanceof ViewGroup && press((ViewGroup) child, label)) {
                    return true;
                }
            }
            return false;
        }

        /** Types a guess and presses the guess button; the field is empty again afterwards. */
        void guess(String input) {
            ((EditText) view("eTLv" + n)).setText(input);
            press("Raten");
            assertEquals("", text("eTLv" + n));
        }

        /**
         * The views follow a per-level naming pattern: suffix 2 is the hint, 3 the try count and 4
         * the best.
         */
        String hint() {
            return text("tVLv" + n + "2");
        }

        String tries() {
            return text("tVLv" + n + "3");
        }

        String best() {
            return text("tVLv" + n + "4");
        }
    }

    @Test
    public void guessingGivesHintsCountsTriesAndKeepsTheFewest() throws Exception {
        for (int n = 1; n <= 7; n++) {
            int bound = BOUNDS[n - 1];
            Screen s = new Screen(n);
            assertEquals("Highscore: 0", s.best());
            // Integer division gives a target of 10 for bound 20, so guess 1 must say Größer and
            // guess 20 Kleiner.
            s.target(bound / 2);

            s.guess("1");
            assertEquals("Größer", s.hint());
            assertEquals("Versuche: 1", s.tries());
            s.guess(String.valueOf(bound));
            assertEquals("Kleiner", s.hint());
            assertEquals("Versuche: 2", s.tries());

            s.guess("");
            assertEquals("Bitte Zahl eingeben", ShadowToast.getTextOfLatestToast());
            // For level 1 these are 21, 0 and a lone dot. Like the empty input, each must be
            // refused with the range toast and must not count as a try, which the unchanged count
            // below checks.
            for (String refused : new String[] {String.valueOf(bound + 1), "0", "."}) {
                s.guess(refused);
                assertEquals("Bitte Zahl zwischen 1 und " + bound + " eingeben",
                        ShadowToast.getTextOfLatestToast());
            }
            assertEquals("Versuche: 2", s.tries());

            // The third counted try wins, so the first stored best is 3.
            s.guess(String.valueOf(bound / 2));
            assertEquals("Jaa, Richtig!!", s.hint());
            assertEquals("Versuche: 3", s.tries());
            assertEquals("Highscore: 3", s.best());

            // a better win lowers the best, a worse one leaves it
            s.target(5);
            // After a win the counter starts over, so this win counts one try and lowers the best
            // from 3 to 1. The next round takes two tries, and 2 is worse than 1.
            s.guess("5");
            assertEquals("Highscore: 1", s.best());
            s.target(5);
            s.guess("4");
            s.guess("5");
            assertEquals("Versuche: 2", s.tries());
            assertEquals("Highscore: 1", s.best());
        }
    }

    @Test
    public void newNumberResetsTheRoundButKeepsTheBest() throws Exception {
        for (int n = 1; n <= 7; n++) {
            // Seeds a best of 4 before the level is built, so the level must read it from MyFile1
            // under myKey plus its own number.
            RuntimeEnvironment.getApplication().getSharedPreferences("MyFile1", Context.MODE_PRIVATE).edit()
                    .putInt("myKey" + n, 4).commit();
            Screen s = new Screen(n);
            // Guess 1 against target 2 leaves the round open with one try counted.
            s.target(2);
            s.guess("1");
            s.press("Neue Zahl");
            assertEquals("Versuche: 0", s.tries());
            assertEquals("", s.hint());
            assertEquals("Highscore: 4", s.best());
            // The new number is only checked against the level's range, from 1 to its bound.
            assertTrue(s.zahl() >= 1 && s.zahl() <= BOUNDS[n - 1]);
            // The first guess after the reset counts as try 1, not 2.
            s.guess("1");
            assertEquals("Versuche: 1", s.tries());
        }
    }

    @Test
    public void bestIsKeptAfterLeavingTheLevel() throws Exception {
        for (int n = 1; n <= 7; n++) {
            ActivityController<MainActivity> menuController = MainActivityTest.launch();
            MainActivity menu = menuController.get();
            Button button = menu.findViewById(MainActivityTest.BUTTONS[n - 1]);

            // the player opens the level from the menu and wins at the first try
            button.performClick();
            // The level is built from the intent the menu's click queued, as Android would start
            // it.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            ActivityController<? extends Activity> level = Robolectric.buildActivity(
                    LEVELS[n - 1].asSubclass(Activity.class), intent).setup();
            // The menu is paused and stopped only after the level is running, matching the
            // lifecycle order when one activity covers another.
            menuController.pause().stop();
            Screen s = new Screen(level.get(), n);
            s.target(7);
            s.guess("7");

            // back to the menu, in the order Android runs it
            level.pause();
            // The menu resumes before the level stops, so the level must have stored the best by
            // its pause at the latest for the label below to show it.
            menuController.restart().start().resume();
            level.stop().destroy();
            assertEquals(MainActivityTest.NAMES[n - 1] + "    Best: 1", button.getText().toString());
            assertTrue(MainActivityTest.green(button));
            assertEquals(1, menu.getSharedPreferences("MyFile1", Context.MODE_PRIVATE).getInt("myKey" + n, 0));

            // A freshly built level shows the same best, read back from preferences.
            assertEquals("Highscore: 1", new Screen(n).best());
        }
    }
}
