/*
 * Handles a tap on an item's Instagram share button by sending the item's text to the Instagram
 * app, with an interstitial ad first on some taps. A static counter on MessageActivity decides.
 * When it is a multiple of nine, the shared loading view appears and the share waits for ad
 * callbacks; otherwise the intent is sent at once. The ad lives in the holder from load until the
 * show callbacks, including InstagramAdCallback, clear it and share. The counter rises on every
 * tap, so on the ad path the share happens after onClick has returned.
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

public class InstagramShareClickListener implements View.OnClickListener {
    /**
     * Shared per-list state: context, items, cached Instagram ad, its ad request and the
     * showAdOnLoad flag.
     */
    public final ShareHolder holder;
    /**
     * Position in holder.items of the text to share; each callback reads the item again when it
     * runs.
     */
    public final int index;

    public InstagramShareClickListener(ShareHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Every ninth share shows an interstitial ad before sharing
        if (MessageActivity.instagramClickCount%9 == 0) {
            // Stays visible until a load or show callback hides it.
            MessageActivity.adLoadingView.setVisibility(View.VISIBLE);
            if(holder.instagramAd == null) {
                // onAdLoaded displays the ad only if this flag is still set when loading finishes.
                holder.showAdOnLoad = true;
                // Loading is asynchronous: onClick returns and bumps the counter before either
                // callback below runs.
                InterstitialAd.load(holder.context, "YOUR_INSTAGRAM_AD_UNIT_ID", holder.instagramAdRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("TAG", adError.toString());
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // No ad is cached after a failed load, so the next ad-triggering tap tries
                        // again; this tap's share still goes out.
                        holder.instagramAd = null;
                        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.instagram.android");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Cached so a later ad-triggering tap that finds it non-null can show it
                        // without loading.
                        holder.instagramAd = interstitialAd;
                        if (holder.showAdOnLoad)
                            holder.instagramAd.show(((MessageActivity) holder.context));
                        // The callback reaches holder and index through this listener, so it
                        // shares this tap's item when the ad ends.
                        holder.instagramAd.setFullScreenContentCallback(new InstagramAdCallback(InstagramShareClickListener.this));
                        Log.i("TAG", "onAdLoaded");
                    }
                });
            }
            else{
                // An ad cached by an earlier onAdLoaded and not yet cleared is shown straight
                // away, skipping the load.
                holder.instagramAd.show(((MessageActivity) holder.context));
                // Does the same work as InstagramAdCallback: hide the loading view, drop the
                // cached ad, then share.
                holder.instagramAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // Dropping the shown ad sends the next ad-triggering tap down the load
                        // branch.
                        holder.instagramAd=null;
                        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.instagram.android");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.adLoadingView.setVisibility(View.GONE);
                        // A failed show still shares, so the tap is not lost to an ad error.
                        holder.instagramAd = null;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.instagram.android");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            holder.context.startActivity(sendIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(holder.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
                        }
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
            // Taps outside the ad cycle share synchronously inside onClick.
            Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, holder.items.get(index).text);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.instagram.android");
            // NEW_TASK lets startActivity run from any Context, not only an Activity.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                holder.context.startActivity(sendIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(holder.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
            }
        }
        // Raised whichever branch ran, so ad frequency counts taps, not completed shares.
        MessageActivity.instagramClickCount++;
    }
}
