package app.player.ui;

import android.content.DialogInterface;

/** The cancel button of a dialog: the dialog closes and nothing else happens. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
