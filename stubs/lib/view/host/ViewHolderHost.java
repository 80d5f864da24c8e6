package lib.view.host;

/**
 * Stand-in for a view library's item type that app.text.MessageBuilder.appendKey takes, written
 * from that caller: the item's key.
 */
public interface ViewHolderHost {

    String getKey();
}
