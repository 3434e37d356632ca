/*
 * Handles a tap on an item's WhatsApp share button, sending the item's text to the com.whatsapp
 * package with an interstitial ad first on some taps. MessageActivity.whatsAppClickCount decides.
 * At a multiple of nine the loading view is shown and the share is deferred to ad callbacks;
 * otherwise it is sent straight away. holder.whatsAppAd caches the loaded ad until the dismiss or
 * failure callback clears it and shares. The counter is incremented on every tap, before any
 * deferred share.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dodo.massegatydodoo.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class WhatsAppShareClickListener implements View.OnClickListener {
    /**
     * Context, items, cached WhatsApp ad, its request and showAdOnLoad, shared with the callbacks.
     */
    public final ShareHolder holder;
    /**
     * Index into holder.items, looked up again whenever a callback shares.
     */
    public final int index;

    public WhatsAppShareClickListener(ShareHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Every ninth share shows an interstitial ad before sharing
        if (MessageActivity.whatsAppClickCount%9 == 0) {
            // Stays up until a load or show callback hides it.
            MessageActivity.adLoadingView.setVisibility(View.VISIBLE);
            if(holder.whatsAppAd == null) {
                // onAdLoaded shows the new ad only if this is still set.
                holder.showAdOnLoad = true;
                // Asynchronous: the counter is incremented before either callback below runs.
                InterstitialAd.load(holder.context, "YOUR_WHATSAPP_AD_UNIT_ID", holder.whatsAppAdRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("TAG", adError.toString());
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // Nothing cached after a failed load, so the next ad-triggering tap
                        // retries; this share still happens.
                        holder.whatsAppAd = null;
                        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept so that a later ad-triggering tap finding it non-null shows it
                        // without reloading.
                        holder.whatsAppAd = interstitialAd;
                        if (holder.showAdOnLoad)
                            holder.whatsAppAd.show(((MessageActivity) holder.context));
                        // WhatsAppAdCallback reaches holder and index through this listener to
                        // share after the ad.
                        holder.whatsAppAd.setFullScreenContentCallback(new WhatsAppAdCallback(WhatsAppShareClickListener.this));
                        Log.i("TAG", "onAdLoaded");
                    }
                });
            }
            else{
                // An ad loaded earlier and not yet cleared is shown immediately, skipping the
                // load.
                holder.whatsAppAd.show(((MessageActivity) holder.context));
                // Performs the same steps as WhatsAppAdCallback: hide the view, clear the ad,
                // share.
                holder.whatsAppAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // Makes the next ad-triggering tap load a fresh ad.
                        holder.whatsAppAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // A failed show still shares, so the tap is not lost.
                        holder.whatsAppAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        Log.d("TAG", "Ad was clicked.");                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "Ad showed fullscreen content.");                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("TAG", "Ad recorded an impression.");                    }
                });
            }
        }
        else{
            // Off-cycle taps share synchronously within onClick.
            Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            // NEW_TASK lets startActivity work from a Context that is not an Activity.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                holder.context.startActivity(sendIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(holder.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
            }
        }
        // Raised on both branches, so the ad cadence tracks taps rather than completed shares.
        MessageActivity.whatsAppClickCount++;
    }
}
