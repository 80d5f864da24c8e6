package app.player.ui;

/** Told the position of the row that was clicked. */
public interface ItemClickListener {
    void onItemClick(int position);
}
