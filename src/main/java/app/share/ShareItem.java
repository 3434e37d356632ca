/*
 * Holds one message's text, which the share sheet sends.
 */
package app.share;

/**
 * One message of the list.
 */
public class ShareItem {
    public final String text;

    public ShareItem(String text) {
        this.text = text;
    }
}
