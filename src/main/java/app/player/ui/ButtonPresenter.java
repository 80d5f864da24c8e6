package app.player.ui;

import android.view.View;

/** Handles a click on one of its buttons. */
public interface ButtonPresenter {
    void onButtonClick(View view);
}
