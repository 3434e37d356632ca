/*
 * Feeds ShareItem rows into a ListView and wires each row's four buttons to listeners that receive
 * this adapter. Through it they reach the context, the prebuilt ad requests and the loaded
 * interstitials, which every row therefore shares.
 */
package app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dodo.massegatydodoo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

/**
 * The list's adapter. It also keeps the interstitials that the share listeners load, one per
 * button kind, so that a loaded ad is shared by every row.
 */
public class ShareHolder extends BaseAdapter {
    public final Context context;
    public final List<ShareItem> items;
    /**
     * FullScreenCallback sets this back to null after the ad closes or fails to show.
     */
    public InterstitialAd shareAd;
    public InterstitialAd whatsAppAd;
    public InterstitialAd messengerAd;
    public InterstitialAd instagramAd;
    public boolean showAdOnLoad;
    public final AdRequest shareAdRequest = new AdRequest.Builder().build();
    public final AdRequest whatsAppAdRequest = new AdRequest.Builder().build();
    public final AdRequest messengerAdRequest = new AdRequest.Builder().build();
    public final AdRequest instagramAdRequest = new AdRequest.Builder().build();

    public ShareHolder(Context context, List<ShareItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id stays stable only while the list is not changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the ListView offers one, and item_message is inflated only
        // otherwise. Every child is rebound below, so a recycled row shows the new position's
        // text.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        ShareItem item = items.get(position);
        ((TextView) row.findViewById(R.id.messageText)).setText(item.text);
        // All four listeners are replaced on every bind, so a recycled row never keeps an old item
        // or position. The plain share listener gets the item itself; the other three get only the
        // position.
        row.findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this, item));
        row.findViewById(R.id.whatsAppButton).setOnClickListener(new WhatsAppShareClickListener(this, position));
        row.findViewById(R.id.messengerButton).setOnClickListener(new MessengerShareClickListener(this, position));
        row.findViewById(R.id.instagramButton).setOnClickListener(new InstagramShareClickListener(this, position));
        return row;
    }
}
