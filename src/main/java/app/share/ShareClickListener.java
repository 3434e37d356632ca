/*
 * Handles a tap on a generic share button by sending an item's text to whatever app handles an
 * ACTION_SEND text intent, with an interstitial ad first on some taps.
 * MessageActivity.shareClickCount picks the ad path when it is a multiple of nine; the share then
 * waits in a load or show callback, otherwise it is sent at once. The loaded ad is cached in
 * holder.shareAd until dismissal or failure clears it. The counter is raised on every tap.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dodo.massegatydodoo.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ShareClickListener implements View.OnClickListener {
    /**
     * Shared state: context, cached share ad, its ad request and the showAdOnLoad flag.
     */
    public final  ShareHolder holder;
    /**
     * The item itself is kept rather than an index, so list changes do not alter which item is
     * shared; its text is still read when the share runs.
     */
    public final  ShareItem item;

    public ShareClickListener(ShareHolder holder, ShareItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every ninth share shows an interstitial ad before sharing
        if (MessageActivity.shareClickCount%9==0){
            MessageActivity.adLoadingView.setVisibility(View.VISIBLE);
            if (holder.shareAd==null){
                // onAdLoaded shows the ad on arrival only while this flag is set.
                holder.showAdOnLoad=true;
                InterstitialAd.load(holder.context, "YOUR_SHARE_AD_UNIT_ID", holder.shareAdRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("TAG", adError.toString());
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        holder.shareAd=null;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Concatenating with "" makes the extra a String; a null text becomes the
                        // word null.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,""+item.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // No package is set, so the system decides which app receives the text.
                        holder.context.startActivity(shareIntent);

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        holder.shareAd= interstitialAd;
                        if (holder.showAdOnLoad)
                            holder.shareAd.show(((MessageActivity)holder.context));
                        // FullScreenCallback is constructed with this listener, its route to
                        // holder and item.
                        holder.shareAd.setFullScreenContentCallback(new FullScreenCallback(ShareClickListener.this));
                        Log.i("TAG", "onAdLoaded");
                    }
                });
            }
            else{
                // A cached ad not yet cleared is shown at once without loading.
                holder.shareAd.show(((MessageActivity)holder.context));
                holder.shareAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // Clearing it sends the next ad-triggering tap back to loading.
                        holder.shareAd=null;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,""+item.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.context.startActivity(shareIntent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // A failed show still delivers the share.
                        holder.shareAd=null;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,""+item.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.context.startActivity(shareIntent);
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

                });
            }
        }
        else{
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,""+item.text);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Taps outside the ad cycle share right away inside onClick.
            holder.context.startActivity(shareIntent);
        }
        //increase count of clicks------
        MessageActivity.shareClickCount++;
    }
}
