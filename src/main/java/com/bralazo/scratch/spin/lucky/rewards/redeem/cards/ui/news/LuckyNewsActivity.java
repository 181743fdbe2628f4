/*
 * Shows a list of promoted news articles fetched from the ad service, and adds coins to a running
 * total when the user comes back from reading one. initData requests the articles off the main
 * thread, parseNews turns the JSON body into NewsItem objects, and showNews attaches a NewsAdapter
 * that fills the RecyclerView. Tapping a row opens the article in WebViewActivity and records
 * lastClickTime. onActivityResult uses that time, the stored daily show count and the stored coin
 * value to decide whether to add a tiered amount to totalCoins. Both goBack and the back button
 * return totalCoins to the caller in the "totalCoins" extra.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.AdServiceProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.thumbnails.NewsItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.thumbnails.Thumbnails;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web.WebViewActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.NewsLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.CoinImageSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LuckyNewsActivity extends BaseActivity<NewsLayoutBinding> {
    /**
     * Wall-clock millis of the most recent article tap, written by the row click listener;
     * onActivityResult measures reading time from it.
     */
    private long lastClickTime;
    /**
     * Coins earned during this visit; only onActivityResult raises it, and it is sent back under
     * the "totalCoins" extra when the screen closes.
     */
    private int totalCoins;

    /**
     * Binds each NewsItem to a news_item_view row: title, author and Glide thumbnail, plus a click
     * that opens the article. It keeps the list it was given rather than a copy.
     */
    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
        private ArrayList<NewsItem> items;

        public NewsAdapter(ArrayList<NewsItem> arrayList) {
            this.items = arrayList;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
            NewsItem newsItem = this.items.get(position);
            newsViewHolder.countView.setText(String.valueOf(newsItem.getTitle()));
            // The author is cleared when it is empty or the literal text "null", which
            // org.json's getString yields for a JSON null.
            if (!(TextUtils.isEmpty(newsItem.getAuthor()) || TextUtils.equals("null", newsItem.getAuthor()))) {
                newsViewHolder.authorView.setText(newsItem.getAuthor());
            } else {
                newsViewHolder.authorView.setText("");
            }
            Glide.with(LuckyNewsActivity.this).load(newsItem.getImageUrl()).into(newsViewHolder.thumbView);
            // Opening the article and stamping lastClickTime together lets onActivityResult
            // measure how long the web view stayed open.
            newsViewHolder.itemView.setOnClickListener(view -> {
                WebViewActivity.start(LuckyNewsActivity.this, newsItem.getClickUrl());
                lastClickTime = System.currentTimeMillis();
            });
        }

        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; passing the
            // parent still gives the inflated layout params a parent to resolve against.
            return new NewsViewHolder(LayoutInflater.from(LuckyNewsActivity.this).inflate(R.layout.news_item_view, viewGroup, false));
        }

        class NewsViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbView;
            TextView countView;
            TextView authorView;

            public NewsViewHolder(View view) {
                super(view);
                this.thumbView = view.findViewById(R.id.iv_thumb);
                this.countView = view.findViewById(R.id.tv_count);
                this.authorView = view.findViewById(R.id.tv_author);
            }
        }
    }

    @Override
    public void goBack() {
        Intent intent = new Intent();
        intent.putExtra("totalCoins", totalCoins);
        setResult(-1, intent);
        super.goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        float elapsed = System.currentTimeMillis() - lastClickTime;
        // The count is read before the check and written back as count + 1 only when a reward is
        // given, so the "<= 10" test still admits a reward when the count is exactly 10.
        int luckyNewsShowCount = SettingsStore.getLuckyNewsShowCount();
        // Reward only after at least 5 seconds of reading, on the same day, up to the daily limit
        if (elapsed >= 5000.0f && DateUtil.isSameDay(SettingsStore.getLastEnterTime(), DateUtil.getServerTime())
                && luckyNewsShowCount <= 10) {
            // The reward tier comes from the stored coin value, checked from lowest to highest
            // bound. For example, 8,500,000 fails the 5,000,000 and 8,000,000 bounds and matches
            // 9,000,000, so totalCoins gains 100. Values from 10,000,001 to 12,000,000 add 300,
            // and anything above adds 20.
            if (SettingsStore.getCoinValue() <= 5000000) {
                totalCoins += 500;
            } else if (SettingsStore.getCoinValue() <= 8000000) {
                totalCoins += 300;
            } else if (SettingsStore.getCoinValue() <= 9000000) {
                totalCoins += 100;
            } else if (SettingsStore.getCoinValue() <= 9500000) {
                totalCoins += 50;
            } else if (SettingsStore.getCoinValue() <= 10000000) {
                totalCoins += 20;
            } else if (SettingsStore.getCoinValue() <= 12000000) {
                totalCoins += 300;
            } else {
                totalCoins += 20;
            }
            SettingsStore.saveLuckyNewsShowCount(luckyNewsShowCount + 1);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        // The loading view stays up until one of the observer callbacks hides it; the last
        // argument asks the service for "5".
        showLoading();
        // The request runs on the io scheduler and results come back on the main thread, because
        // both callbacks change views through binding.
        AdServiceProvider.createService().getPromotedAds("promoted",
                DimenUtils.getDeviceId(this), "5").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onFailure() {
                // On failure the spinner is swapped for the error view and no list is shown.
                binding.loadingView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        // The whole body is read into memory and decoded with the platform default
                        // charset; an IOException here is swallowed and leads to the same outcome
                        // as an empty list.
                        String str = new String(responseBody.bytes());
                        ArrayList<NewsItem> news = parseNews(str);
                        // A null or empty parse result leaves the RecyclerView without an adapter,
                        // and the error view is not shown on this path.
                        if (news != null && news.size() > 0) {
                            showNews(news);
                        }
                    } catch (IOException ignored) {
                    }
                }
                // Reached on every success path, including a parse failure or IOException, so the
                // spinner never stays visible after a response.
                binding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initView() {
        // Repeats goBack's result logic but calls finish directly instead of super.goBack.
        binding.backButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("totalCoins", totalCoins);
            setResult(-1, intent);
            finish();
        });
        binding.coinTips.setText(buildCoinText(getApplicationContext()));
    }

    /**
     * Returns null when responseStatus is not 200 or when any JSONException occurs. getString and
     * getJSONArray throw when a key is missing, so one incomplete document or thumbnail discards
     * the entire list, not just that entry.
     */
    private ArrayList<NewsItem> parseNews(String str) {
        try {
            JSONObject root = new JSONObject(str);
            // optInt returns 0 for a missing or non-numeric "responseStatus", which falls through
            // to the null return.
            if (root.optInt("responseStatus") == 200) {
                ArrayList<NewsItem> newsList = new ArrayList<>();
                JSONArray documents = root.getJSONArray("documents");
                for (int i = 0; i < documents.length(); i++) {
                    JSONObject document = documents.getJSONObject(i);
                    NewsItem newsItem = new NewsItem();
                    newsItem.setImpressionImageUrl(document.getString("impressionImageUrl"));
                    newsItem.setTitle(document.getString("title"));
                    newsItem.setDescription(document.getString("description"));
                    newsItem.setClickUrl(document.getString("clickUrl"));
                    newsItem.setOriginalUrl(document.getString("originalUrl"));
                    newsItem.setAuthor(document.getString("author"));
                    newsItem.setAuthorLogo(document.getString("authorLogo"));
                    newsItem.setImageUrl(document.getString("imageUrl"));
                    newsItem.setOriginalImageUrl(document.getString("originalImageUrl"));
                    // Each document must have a "thumbnails" array; an empty array gives an item
                    // with an empty thumbnail list.
                    JSONArray thumbnailArray = document.getJSONArray("thumbnails");
                    ArrayList<Thumbnails> thumbnailList = new ArrayList<>();
                    for (int j = 0; j < thumbnailArray.length(); j++) {
                        JSONObject thumbnailObject = thumbnailArray.getJSONObject(j);
                        Thumbnails thumbnails = new Thumbnails();
                        thumbnails.setUrl(thumbnailObject.getString("url"));
                        thumbnails.setHeight(thumbnailObject.getString("height"));
                        thumbnails.setWidth(thumbnailObject.getString("width"));
                        thumbnailList.add(thumbnails);
                    }
                    newsItem.setThumbnails(thumbnailList);
                    newsList.add(newsItem);
                }
                return newsList;
            }
        } catch (JSONException ignored) {
        }
        return null;
    }

    private void showNews(ArrayList<NewsItem> arrayList) {
        // setHasFixedSize lets RecyclerView skip relayout of itself when adapter contents change,
        // since its own size doesn't depend on them.
        binding.newsList.setHasFixedSize(true);
        binding.newsList.setLayoutManager(new LinearLayoutManager(this));
        binding.newsList.setAdapter(new NewsAdapter(arrayList));
    }

    /**
     * Appends a placeholder string to the localized tip and covers that exact range with a
     * CoinImageSpan, so the placeholder characters are drawn as the coin image. The placeholder is
     * 22 characters long, so for a 30-character tip the spans cover indices 30 to 52.
     */
    public CharSequence buildCoinText(Context context) {
        String tips = context.getResources().getString(R.string.lucky_news_coin_tips);
        String placeholder = "R.mipmap.img_news_coin";
        String text = tips + placeholder;
        SpannableString spannableString = new SpannableString(text);
        int indexOf = text.indexOf(placeholder);
        CoinImageSpan coinImageSpan = new CoinImageSpan(context, R.mipmap.img_news_coin, 1);
        int length = indexOf + placeholder.length();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // placeholder is not absorbed into the image span.
        spannableString.setSpan(coinImageSpan, indexOf, length, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }
        }, indexOf, length, 33);
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_news;
    }
}
