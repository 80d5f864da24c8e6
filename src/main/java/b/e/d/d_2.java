/*
 * An Activity that is its own lifecycle owner and key-event dispatch component. getLifecycle hands
 * out the registry in b_4. onCreate attaches ReportFragment so lifecycle events reach that
 * registry, and onSaveInstanceState marks the registry CREATED before the platform saves state.
 * Key and shortcut events first go to the decor view's pre-hierarchy listeners through
 * KeyEventDispatcher. Key events then take the KeyEventDispatcher path, which can call back into
 * superDispatchKeyEvent for the platform's default handling. The static guard arrays are fixed
 * tables read at set points in these methods.
 */
package b.e.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class d_2 extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {

    /**
     * Read only in onCreate, where the second entry decides whether the create steps run again.
     */
    private static int[] createGuards = {41629347, 26813177};
    private static int[] saveGuards = {41532931, 67419672};
    private static int[] decodeGuards = {};
    /**
     * Created with this activity as owner. getLifecycle returns it, and onSaveInstanceState moves
     * it to CREATED, so every lifecycle observer of this activity depends on this one instance.
     */
    public LifecycleRegistry b_4 = new LifecycleRegistry(this);

    // Decodes an obfuscated string; the guard checks may restart the decoding.
    private static String decode(String s) {
        // Each pass builds a fresh builder from the whole input, so a restart through continue
        // retry discards any partly built result instead of appending to it.
        retry: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // The branch depends on position mod 4. For example, index 5 gives 5 % 4 = 1 and
                // takes the second branch. Casting to char keeps only the low 16 bits, so the
                // constant at position 0 effectively flips the bits 0x06b4 and the one at position
                // 1 flips 0x4c23. Position 3 is a bitwise complement.
                switch (index % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[index] ^ 0x406b4));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard % (0x352bcd4 ^ guard);
                                    guard = 16472573;
                                } while (probe != 16472573);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[index] ^ 0x58634c23));
                            int guard = decodeGuards[2];
                            if (guard >= 0 && (guard & (0x492dea0 ^ guard)) == 0) {
                                // Restarts the whole decode from index 0 with an empty builder.
                                continue retry;
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[index] ^ 0x522ec274));
                            int guard = decodeGuards[3];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard & (0x331ee9b ^ guard);
                                    guard = 12976416;
                                } while (probe != 12976416);
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[index]);
                            int guard = decodeGuards[0];
                            if (guard >= 0) {
                                while ((guard & (0x16261f3 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return b_4;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Listeners registered on the decor view get the event before the view hierarchy does; if
        // one consumes it, nothing else sees it.
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        // Passes this activity both as the component, so super handling runs through
        // superDispatchKeyEvent, and as the key callback.
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        // Shortcut events get only the pre-hierarchy pass and then the Activity's default
        // handling, with no component round trip.
        View decorView = getWindow().getDecorView();
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onCreate(Bundle bundle) {
        int guard;
        // super.onCreate and the ReportFragment injection sit inside the loop, so they run again
        // only when the masked test on createGuards[1] is zero; otherwise the body runs once.
        do {
            super.onCreate(bundle);
            int unusedGuard = createGuards[0];
            // Adds the fragment that reports lifecycle events for this activity, and only if it is
            // not already present, so a repeated call does not add a second reporter.
            ReportFragment.injectIfNeededIn(this);
            guard = createGuards[1];
        } while (guard >= 0 && (guard & (0x9c7319 ^ guard)) == 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Lowers the registry to CREATED before state is saved, so observers stop treating the
        // activity as started or resumed from this point.
        b_4.markState(Lifecycle.State.CREATED);
        int guard = saveGuards[0];
        if (guard >= 0) {
            int probe;
            do {
                probe = guard & (0xe7c7f9 ^ guard);
                guard = 35141634;
            } while (probe != 35141634);
        }
        // Saving runs after the state change above, so anything saved already sees the CREATED
        // state.
        super.onSaveInstanceState(bundle);
        int nextGuard = saveGuards[1];
        if (nextGuard >= 0) {
            int probe;
            do {
                probe = nextGuard & (0x1bff16e ^ nextGuard);
                nextGuard = 67112464;
            } while (probe != 67112464);
            return;
        }
    }
}
