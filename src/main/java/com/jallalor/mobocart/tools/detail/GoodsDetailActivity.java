/*
 * Shows one product's detail page: a pull-to-refresh list whose header holds an image carousel,
 * price, discount, savings and recommend sections, with a you-may-like list and a buy button.
 * onCreate reads the product keys, builds the views, fills the header from the intent's preview
 * extras and then starts a GoodDetailPresenter load into detailBean. DetailLoadCallback then calls
 * bindDetail, which replaces the preview with server data. scrollHandler drives the carousel with
 * what-0 ticks every 3.5 seconds, and imageUrls and imageViews are kept as parallel lists.
 */
package com.jallalor.mobocart.tools.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.GoodDetailBean;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.EFragmentActivity;
import com.jallalor.mobocart.loader.GoodDetailPresenter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.MListView;
import com.jallalor.mobocart.views.MNetImageView;
import com.jallalor.mobocart.views.MSGView;
import com.jallalor.mobocart.views.ViewPagerTouchDecisionLayoutForMainPage;
import com.jallalor.mobocart.views.pull.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * <p/>
 * 选品详情页，通过webview加载时，只传需要跳转的地址，其余信息，要留在APP内处理
 */
public class GoodsDetailActivity extends EFragmentActivity implements View.OnClickListener {
    /**
     * Holds the application context set in onCreate, not the activity; the pager and the image
     * views are built with it.
     */
    Context context;
    MSGView statusView;
    ImageView placeholderView;
    LayoutInflater inflater;
    /**
     * Read from AppPreferences in onCreate before initViews, which sizes the image area from it.
     */
    private int screenWidth;
    //购买按钮
    private Button buyButton;
    /**
     * Read from the launch intent in onCreate and passed unchanged to every detail load.
     */
    private long productId;
    private String martCode, martItemId;
    private GoodDetailPresenter detailLoader;
    /**
     * The same instance is handed to each GoodDetailPresenter and later read by bindDetail,
     * hasBuyUrl and the buy button.
     */
    GoodDetailBean detailBean = new GoodDetailBean();
    private TextView nameView, originalPriceView, discountView, priceView, youMayLikeView,
            saveMoneyView, recommendReasonView, recommendTextView; //商品名称  市场价  价格，猜你喜欢+优惠，推荐理由后显示的+理由
    private LinearLayout indicatorLayout, saveMoneyLayout; //指示器，存款部分
    private ImageView discountIcon; //打折icon
    RelativeLayout recommendLayout, youMayLikeLayout; //推荐理由和猜你喜欢的外框部分，猜你喜欢部分需要从网络获取回来
    private RelativeLayout imageLayout, footerLayout;
    ViewPager imagePager;
    ImagePagerAdapter imagePagerAdapter;
    PullToRefreshListView refreshListView;
    private MListView listView;
    YouMayLikeAdapter listAdapter;
    /**
     * Carousel position: the auto-scroll handler advances it, the page listener syncs it after a
     * swipe, and updateIndicator highlights the dot at this index.
     */
    int currentPage = 0;
    /**
     * Parallel to imageViews: entry i is the URL shown by view i, and an empty string marks a
     * placeholder page. Image clicks pass this list to ImageViewer.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();
    private ArrayList<MNetImageView> imageViews = new ArrayList<MNetImageView>();
    /**
     * Message what 0 is the pending auto-scroll tick. Removing it pauses the carousel, and sending
     * it with a 3500 ms delay resumes it.
     */
    Handler scrollHandler = new DetailAutoScrollHandler(this);

    private ViewPagerTouchDecisionLayoutForMainPage pagerTouchLayout;
    private View headerView;
    private ImageView backButton;

    /**
     * Fills the header from the preview extras written by launch, so the page shows something
     * before the server detail arrives. The buy button stays unclickable until bindDetail finds a
     * buy URL.
     */
    private void bindIntentData() {
        String image = AppUtils.getStringExtra(getIntent(), "img", "");
        String name = AppUtils.getStringExtra(getIntent(), "name", "");
        double price = AppUtils.getDoubleExtra(getIntent(), "prize", 0.0);
        double originalPrice = AppUtils.getDoubleExtra(getIntent(), "originalPrize", 0.0);

        String displayPrice = AppUtils.getStringExtra(getIntent(), "display_price", "...");
        String displayOriginalPrice = AppUtils.getStringExtra(getIntent(), "display_original_price", "...");
        String displaySaveMoney = AppUtils.getStringExtra(getIntent(), "display_save_money", "...");
        int discount = AppUtils.getIntExtra(getIntent(), "discount", 0);
        // Only the intent image is passed, so loadImages either adds that image or, when the extra
        // was empty, one blank placeholder page.
        loadImages(null, "", image);
        nameView.setText(name);
        priceView.setText(displayPrice);
        // The struck-through original price needs both a higher original price and a real display
        // string. "..." is the default returned when that extra is missing.
        if ((originalPrice - price) > 0.0 && !displayOriginalPrice.equals("...")) {
            originalPriceView.setText("  " + displayOriginalPrice + "  ");
        } else {
            originalPriceView.setVisibility(View.GONE);
        }
        if (discount > 0) {
            discountIcon.setVisibility(View.VISIBLE);
            discountView.setText(discount + "%");
        } else {
            discountIcon.setVisibility(View.GONE);
            discountView.setVisibility(View.GONE);
        }
        // For example, an original price of 100 and a price of 80 give 20 > 0, so the savings row
        // is shown.
        if ((originalPrice - price) > 0.0) {
            saveMoneyLayout.setVisibility(View.VISIBLE);
            saveMoneyView.setText(displaySaveMoney);
        } else {
            saveMoneyLayout.setVisibility(View.GONE);
        }
        buyButton.setClickable(false);
    }

    /**
     * Called by the page listener after a swipe. It restarts the 3.5 s countdown so the carousel
     * waits a full interval after the user's swipe, then highlights the dot at currentPage and
     * resets every other dot.
     */
    final void updateIndicator() {
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, 3500);
        if (imagePagerAdapter.getCount() > 1) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ImageView img = (ImageView) indicatorLayout.getChildAt(i);

                if (currentPage == i) {
                    img.setImageResource(R.drawable.sanman_bao_mao_dianji_xiao);
                } else {
                    img.setImageResource(R.drawable.sanman_bao_mao_dianji);
                }
            }
        }
    }

    /**
     * A detail is usable only when the server returned a non-empty buy_url. bindDetail treats
     * anything else as an error.
     */
    private boolean hasBuyUrl() {
        return detailBean != null && detailBean.data != null && !TextUtils.isEmpty(detailBean.data.buy_url);
    }

    /**
     * Called by DetailLoadCallback on success. Without a buy URL it puts the header back into the
     * error layout even though the load itself succeeded; otherwise it overwrites the preview with
     * server fields and rebuilds the carousel.
     */
    final void bindDetail() {
        if (!hasBuyUrl()) {
            statusView.showError();
            statusView.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            youMayLikeLayout.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            buyButton.setClickable(true);
            if (detailBean != null && detailBean.data != null && detailBean.data.product != null) {
                final ProductBean pbean = detailBean.data.product;
                nameView.setText(pbean.name);
                priceView.setText(pbean.display_price);
                if ((pbean.original_price - pbean.price) > 0.0) {
                    originalPriceView.setText("  " + pbean.display_original_price + "  ");
                    // Set visible again explicitly because bindIntentData may have hidden this
                    // view for the preview.
                    originalPriceView.setVisibility(View.VISIBLE);
                } else {
                    originalPriceView.setVisibility(View.GONE);
                }
                if (pbean.discount > 0) {
                    discountIcon.setVisibility(View.VISIBLE);
                    // Made visible again for the same reason: the preview may have hidden it when
                    // the intent discount was 0.
                    discountView.setVisibility(View.VISIBLE);
                    discountView.setText(pbean.discount + "%");
                } else {
                    discountIcon.setVisibility(View.GONE);
                    discountView.setVisibility(View.GONE);
                }
                if ((pbean.original_price - pbean.price) > 0.0) {
                    saveMoneyLayout.setVisibility(View.VISIBLE);
                    saveMoneyView.setText(pbean.display_save_money);
                } else {
                    saveMoneyLayout.setVisibility(View.GONE);
                }

                // This local list shadows the field. Only non-null entries with a non-empty image
                // are copied, and loadImages merges them into the field.
                ArrayList<String> imageUrls = new ArrayList<String>();
                if (detailBean.data.imgs != null) {
                    for (int i = 0; i < detailBean.data.imgs.size(); i++) {
                        GoodDetailBean.ImageBean imageBean = detailBean.data.imgs.get(i);
                        if (imageBean != null && !TextUtils.isEmpty(imageBean.image)) {
                            imageUrls.add(imageBean.image);
                        }
                    }
                }
                // pbean.image is used only when no gallery image survived the filter.
                loadImages(imageUrls, pbean.image, "");

            }
            // This check can only hide the section; DetailLoadCallback made it visible just before
            // calling here.
            if (detailBean.data.you_may_like == null || detailBean.data.you_may_like.size() == 0) {
                youMayLikeLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailBean.data.recommend_reason)) {
                recommendTextView.setText("" + detailBean.data.recommend_reason);
                recommendLayout.setVisibility(View.VISIBLE);
            } else {
                recommendLayout.setVisibility(View.GONE);
            }
            if (detailBean != null && detailBean.data != null) {
                // Each label keeps its layout text unless the server sends a non-empty value.
                if (!TextUtils.isEmpty(detailBean.data.display_recommend_reason)) {
                    recommendReasonView.setText("--" + detailBean.data.display_recommend_reason);
                }
                if (!TextUtils.isEmpty(detailBean.data.display_you_may_like)) {
                    youMayLikeView.setText(detailBean.data.display_you_may_like);
                }
                if (!TextUtils.isEmpty(detailBean.data.buy_mart)) {
                    buyButton.setText(detailBean.data.buy_mart);
                }
            }
        }
    }

    /**
     * Sources are tried in order: a non-empty list, then productImage, then intentImage, then one
     * empty placeholder page if nothing is shown yet. Two or more shown images are replaced. A single
     * shown image is kept and not added again.
     */
    private void loadImages(ArrayList<String> imageUrls, String productImage, String intentImage) {
        if (imageUrls != null && imageUrls.size() != 0) {
            // Rotation keeps page order when the lone shown image is the list's first, and is
            // done only then. Intent image A plus server [A,B,C] gives rotated [B,C,A]. A is
            // skipped, so the pages become [A,B,C].
            if (this.imageUrls.size() == 1 && this.imageUrls.get(0).equals(imageUrls.get(0))) {
                rotateImages(imageUrls);
            }
            // A lone shown page is the one that is kept; its copy in the incoming list is then
            // skipped through oldImage. For example, shown [A] with incoming [B,C] becomes
            // [A,B,C].
            if (this.imageUrls.size() > 1) {
                this.imageUrls.clear();
                imageViews.clear();
            }
            // When nothing is shown, oldImage is empty. The server list holds no empty strings
            // after bindDetail's filter, so every entry is added.
            String oldImage = this.imageUrls.size() > 0 ? this.imageUrls.get(0) : "";
            for (int i = 0; i < imageUrls.size(); i++) {
                if (!oldImage.equals(imageUrls.get(i))) {
                    addImage(imageUrls.get(i));
                }
            }
        } else if (!TextUtils.isEmpty(productImage)) {
            String oldImage = "";
            // This follows the same keep-or-replace rule as the list branch: if the product image
            // equals the lone shown page, nothing is added.
            if (this.imageUrls.size() > 1) {
                this.imageUrls.clear();
                imageViews.clear();
            }
            oldImage = this.imageUrls.size() > 0 ? this.imageUrls.get(0) : "";
            if (!productImage.equals(oldImage)) {
                addImage(productImage);
            }
        } else if (!TextUtils.isEmpty(intentImage)) {
            // This path never clears, and only bindIntentData passes intentImage.
            addImage(intentImage);
        } else {
            // A placeholder is added only when nothing is shown at all, so repeated empty loads
            // don't stack blank pages.
            if (this.imageUrls.size() == 0) {
                addImage("");
            }
        }
        // The dots are rebuilt from scratch on every call, one per adapter page, with the first
        // one highlighted. DetailLoadCallback resets currentPage to 0 to match.
        final int pageCount = imagePagerAdapter.getCount(); //accquire pageCount

        //init indicators
        indicatorLayout.removeAllViews();
        // A single page gets no dots, and the row is hidden.
        if (pageCount != 1) {
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pageCount; i++) {
                ImageView img = new ImageView(this);
                if (i == 0) {
                    img.setImageResource(R.drawable.sanman_bao_mao_dianji_xiao);
                } else {
                    img.setImageResource(R.drawable.sanman_bao_mao_dianji);
                }
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setPadding(5, 0, 5, 5);
                indicatorLayout.addView(img);
                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                // The padding is 5 px on each side and 5 px at the bottom, hence the +10 and +5.
                // At a density where 10 dp is 20 px, each dot is 30 by 25 px.
                layoutParams.width = AppUtils.dpToPx(this, 10.0F) + 10;
                layoutParams.height = AppUtils.dpToPx(this, 10.0F) + 5;
                img.setLayoutParams(layoutParams);
            }
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
        // The adapter sees the edited imageViews only after this call.
        imagePagerAdapter.notifyDataSetChanged();
        scrollHandler.sendEmptyMessageDelayed(0, 3500);
    }

    /**
     * Reuses a placeholder page instead of appending one. It scans from the end for an empty URL,
     * writes the URL into both lists at that index and reloads that view. The view's click
     * listener keeps its index, which stays valid because the slot changes in place. It returns
     * false for an empty URL or when no placeholder exists.
     */
    private boolean fillEmptySlot(String url) {
        if (!TextUtils.isEmpty(url) && imageUrls != null && imageUrls.size() > 0) {
            for (int i = imageUrls.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(imageUrls.get(i))) {
                    imageUrls.set(i, url);
                    imageViews.get(i).setImageUrlWithPlaceholder(url, R.drawable.img);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty URL always appends a new placeholder page; a non-empty one fills the last
     * placeholder first. Shown [""] plus B then C gives [B,C].
     */
    private void addImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!fillEmptySlot(url)) {
                imageViews.add(createImageView(url));
            }
        } else {
            imageViews.add(createImageView(url));
        }
    }

    /**
     * Appends url to imageUrls as a side effect, so the caller must add the returned view to
     * imageViews right away to keep both lists aligned. The click listener captures the new index.
     */
    public MNetImageView createImageView(String url) {
        MNetImageView image = new MNetImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setImageUrlWithPlaceholder(url, R.drawable.img);
        imageUrls.add(url);
        final int position = imageUrls.size() - 1;
        image.setOnClickListener(new ImageItemClickListener(this, position));
        // The touch listener pauses the carousel while the image is pressed.
        image.setOnTouchListener(new ImageItemTouchListener(this, image));
        return image;
    }

    //把第一个元素移到列表末尾
    public void rotateImages(ArrayList<String> origin) {
        // The list is changed in place, and lists of zero or one element stay as they are. [A,B,C]
        // becomes [B,C,A].
        if (origin != null && origin.size() > 1) {
            String first = origin.get(0);
            if (origin.size() > 1) {
                origin.remove(0);
                origin.add(first);
            }
        }
    }

    /**
     * Each load uses a fresh presenter with the shared detailBean and a new callback. needUpdate
     * is true from pull-to-refresh and false from the first load and from retry.
     */
    public void loadDetail(boolean needUpdate) {
        detailLoader = new GoodDetailPresenter(this, detailBean);
        detailLoader.setView(new DetailLoadCallback(this));
        detailLoader.loadDetail(productId, martCode, martItemId, needUpdate);
    }

    /**
     * Must run before bindIntentData and loadDetail, since both write to the views found here. The
     * header is inflated on its own and attached with addHeaderView, so it scrolls with the list.
     */
    public void initViews() {
        headerView = inflater.inflate(R.layout.page_good_detail_header, null);
        pagerTouchLayout = (ViewPagerTouchDecisionLayoutForMainPage) headerView.findViewById(R.id.page_good_detail_picture_layout);
        //accquire id of the save money layout inside header
        saveMoneyLayout = (LinearLayout) headerView.findViewById(R.id.save_money_layout);

        //init detail head view pager
        imagePager = new ViewPager(context);
        // The adapter gets the same imageViews list that loadImages later edits before calling
        // notifyDataSetChanged.
        imagePagerAdapter = new ImagePagerAdapter(this, imageViews);
        imagePager.setAdapter(imagePagerAdapter);
        pagerTouchLayout.setViewPager(imagePager);
        pagerTouchLayout.addView(imagePager);
        imagePager.setOnPageChangeListener(new DetailPageChangeListener(this));

        //init recommend and you may like layouts
        youMayLikeLayout = (RelativeLayout) headerView.findViewById(R.id.youlikelayout);
        imageLayout = (RelativeLayout) headerView.findViewById(R.id.page_good_detail_image_layout);
        recommendReasonView = (TextView) headerView.findViewById(R.id.page_good_detail_recommend_reason__second);
        saveMoneyView = (TextView) headerView.findViewById(R.id.page_good_detail_save_money);
        youMayLikeView = (TextView) headerView.findViewById(R.id.page_good_detail_you_may_like);
        discountView = (TextView) headerView.findViewById(R.id.page_good_detail_discount);
        discountIcon = (ImageView) headerView.findViewById(R.id.page_good_detail_discount_icon);
        ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
        params.width = screenWidth;
        // The image area is 4:3; a 720 px screen width gives a 540 px height.
        params.height = (int) (screenWidth * 0.75);
        imageLayout.setLayoutParams(params);
        recommendLayout = (RelativeLayout) headerView.findViewById(R.id.recommend_layout);
        originalPriceView = (TextView) headerView.findViewById(R.id.page_good_detail_original);
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceView = (TextView) headerView.findViewById(R.id.page_good_detail_price);
        nameView = (TextView) headerView.findViewById(R.id.page_good_detail_name);
        indicatorLayout = (LinearLayout) headerView.findViewById(R.id.page_good_detail_indicator_layout);
        recommendTextView = (TextView) headerView.findViewById(R.id.page_good_detail_recommend_reason__);
        backButton = (ImageView) this.findViewById(R.id.page_good_detail_close);
        backButton.setOnClickListener(this);
        statusView = (MSGView) headerView.findViewById(R.id.status_layout);
        statusView.setBackgroundColor(Color.WHITE);
        buyButton = (Button) this.findViewById(R.id.page_good_detail_buynow);
        refreshListView = (PullToRefreshListView) this.findViewById(R.id.page_good_detail_list);
        refreshListView.setDisableScrollingWhileRefreshing(false);
        refreshListView.setOnRefreshListener(new PullRefreshListener(this));
        listView = (MListView) refreshListView.getRefreshableView();
        listView.addHeaderView(headerView);
        footerLayout = (RelativeLayout) this.findViewById(R.id.page_good_detail_footer);
        listAdapter = new YouMayLikeAdapter(this);
        listView.setAdapter(listAdapter);
        buyButton.setOnClickListener(this);
        statusView.setErrorClick(new RetryClickListener(this));
        // Starting state: a loading spinner and the placeholder, with both sections hidden until
        // DetailLoadCallback reports.
        statusView.showLoading();
        placeholderView = (ImageView) this.findViewById(R.id.placeholder);
        //recommend should be removed by default
        recommendLayout.setVisibility(View.GONE);
        youMayLikeLayout.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing for a null product. Otherwise it records a details event and puts every value
     * as a String, numbers included, for the AppUtils getters on the receiving side.
     */
    public static void launch(ProductBean product, Context context) {
        if (product != null) {
            MobclickAgent.onEvent(context, "details");
            Intent gotoDetailIntent = new Intent(context, GoodsDetailActivity.class);
            gotoDetailIntent.putExtra("product_id", String.valueOf(product.product_id));
            gotoDetailIntent.putExtra("mart_code", String.valueOf(product.mart_code));
            gotoDetailIntent.putExtra("mart_item_id", String.valueOf(product.mart_item_id));
            gotoDetailIntent.putExtra("img", product.image);
            gotoDetailIntent.putExtra("name", product.name);
            gotoDetailIntent.putExtra("prize", String.valueOf(product.price));
            gotoDetailIntent.putExtra("discount", String.valueOf(product.discount));
            gotoDetailIntent.putExtra("display_save_money", String.valueOf(product.display_save_money));
            gotoDetailIntent.putExtra("prize", String.valueOf(product.price));
            gotoDetailIntent.putExtra("originalPrize", String.valueOf(product.original_price));
            gotoDetailIntent.putExtra("display_price", String.valueOf(product.display_price));
            gotoDetailIntent.putExtra("display_original_price", String.valueOf(product.display_original_price));
            context.startActivity(gotoDetailIntent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_good_detail_buynow:
                // The buy URL is checked again here because the button is clickable only after
                // bindDetail, and a later load may have cleared the URL.
                if (detailBean != null && detailBean.data != null && !TextUtils.isEmpty(detailBean.data.buy_url)) {
                    MobclickAgent.onEvent(context, "buy");
                    // The carousel is paused before leaving for the web page. onStop removes the
                    // tick as well, and onResume restarts it.
                    scrollHandler.removeMessages(0);
                    WebDetailActivity.launch(this, detailBean.data.buy_url);
                } else {
                    AppUtils.showToastRes(context, R.string.error_message_loading_failed);
                }
                break;
            case R.id.page_good_detail_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: screenWidth and inflater must be set before initViews uses them, and
        // the views must exist before the intent preview and the load fill them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_good_detail);
        context = getApplicationContext();
        screenWidth = AppPreferences.getInstance(context).getScreenWidth();
        productId = AppUtils.getLongExtra(getIntent(), "product_id", 0L);
        martCode = AppUtils.getStringExtra(getIntent(), "mart_code", "");
        martItemId = AppUtils.getStringExtra(getIntent(), "mart_item_id", "");
        inflater = LayoutInflater.from(context);

        initViews();
        bindIntentData();
        loadDetail(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Any leftover tick is removed before a fresh 3.5 s countdown starts, so coming back never
        // leaves two ticks pending.
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, 3500);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending tick is removed so the carousel does not run while the page is hidden.
        scrollHandler.removeMessages(0);
    }

}
