package lib.view.host;

/** Something that is known by a key. */
public interface ViewHolderHost {
    Object getKey();
}
