/*
 * Completes a WhatsApp share after an interstitial ad is dismissed or fails to show. Either way it
 * hides the shared loading view, clears the holder's cached WhatsApp ad and sends the item's text
 * to the com.whatsapp package. It reads holder and index from the WhatsAppShareClickListener it
 * was created with; that listener installs it once an ad loads. Other callbacks only log.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dodo.massegatydodoo.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class WhatsAppAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to holder and index; the item text is read when the ad finishes.
     */
    public final WhatsAppShareClickListener listener;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        MessageActivity.adLoadingView.setVisibility(View.GONE);
        // No cached ad remains, so the next ad-triggering tap performs a new load.
        listener.holder.whatsAppAd=null;
        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, listener.holder.items.get(listener.index).text);
        sendIntent.setType("text/plain");
        // Restricting to this package means startActivity throws ActivityNotFoundException when
        // nothing there handles it; the catch shows a toast.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            listener.holder.context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(listener.holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as dismissal, so a failure to show still ends in a share.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.adLoadingView.setVisibility(View.GONE);
        listener.holder.whatsAppAd = null;
        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, listener.holder.items.get(listener.index).text);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            listener.holder.context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(listener.holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }

    }

    public WhatsAppAdCallback(WhatsAppShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdImpression() {
        Log.d("TAG", "Ad recorded an impression.");                    }

    @Override
    public void onAdClicked() {
        Log.d("TAG", "Ad was clicked.");                    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");                    }
}
