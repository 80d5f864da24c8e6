package app.player.ui;

/** A click on a row of the group column selects that group. */
public final class GroupClickListener implements ItemClickListener {
    private final ActionHost panel;

    public GroupClickListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onItemClick(int position) {
        panel.setGroupIndex(position);
    }
}
