/*
 * Checks the level menu under Robolectric. launch resolves the package's launcher intent, asserts
 * that it names MainActivity and builds the menu from that intent; LevelTest reuses launch
 * together with BUTTONS, NAMES and green. One test seeds stored bests and checks each button's
 * label and colour. The other clicks every button, checks that the started intent names the
 * matching level class, and sets that level up from the intent.
 */
package de.elbezo.alex.higherlower;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * BUTTONS[i] and NAMES[i] belong to level i + 1 and line up with LevelTest.LEVELS.
     */
    static final int[] BUTTONS = {R.id.buttonLevel1, R.id.buttonLevel2, R.id.buttonLevel3,
            R.id.buttonLevel4, R.id.buttonLevel5, R.id.buttonLevel6, R.id.buttonLevel7};
    static final String[] NAMES = {"Level 1 (1-20)", "Level 2 (1-50)", "Level 3 (1-100)",
            "Level 4 (1-200)", "Level 5 (1-500)", "Level 6 (1-1000)", "Level 7 (1-2000)"};

    /** Starts the menu the way the launcher does: through the manifest's MAIN/LAUNCHER entry. */
    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * True only for a plain ColorDrawable background of exactly rgb(56, 142, 60); any other
     * drawable type or colour counts as not green.
     */
    static boolean green(Button button) {
        return button.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) button.getBackground()).getColor() == Color.rgb(56, 142, 60);
    }

    @Test
    public void launcherShowsEveryLevelWithItsBest() {
        // Level 3 gets a best of 1 and level 5 a best of 7, and unset keys must show 0. Only level
        // 3 is expected green, so a stored best alone does not make a button green.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyFile1", Context.MODE_PRIVATE).edit()
                .putInt("myKey3", 1).putInt("myKey5", 7).commit();
        MainActivity menu = launch().get();
        for (int i = 0; i < 7; i++) {
            Button button = menu.findViewById(BUTTONS[i]);
            int best = i == 2 ? 1 : i == 4 ? 7 : 0;
            assertEquals(NAMES[i] + "    Best: " + best, button.getText().toString());
            assertEquals(i == 2, green(button));
        }
    }

    @Test
    public void eachButtonOpensItsLevel() {
        MainActivity menu = launch().get();
        for (int i = 0; i < 7; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(LevelTest.LEVELS[i].getName(), started.getComponent().getClassName());
            // the level opens on its own layout
            Robolectric.buildActivity(LevelTest.LEVELS[i].asSubclass(Activity.class), started).setup();
        }
    }
}
