package com.jalletia.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.base.BaseApp;
import com.jalletia.umeng.UmengUtil;
import com.jalletia.util.ImageLoader;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 淘宝店的物品列表
 */
public class Old_TaoBaoBabyListActivity extends MyMainSubActvity {

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读取商铺
        String shopUrl = UmengUtil.getConfigParam("taobao_goods",
                "http://shop123456.example/?shop_id=123456#list");
        // 显示商品列表
        GoodsListLoader listLoader = new GoodsListLoader(this);
        listLoader.loadUrl(shopUrl);
        // 显示通知
        String shopId = StringUtil.substringBetween(shopUrl, "shop", ".");
        ShopNoticeView noticeView = new ShopNoticeView(this, shopId);
        MyLinearLayout container = new MyLinearLayout(this);
        container.addView(noticeView);
        ResourceUtil.addFillView(container, listLoader);
        setContentView(container);
    }

    public static void openItemDetail(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        String clzName = "com.taobao.tao.detail.activity.DetailActivity";
        String pkgName = "com.taobao.taobao";
        intent.setClassName(pkgName, clzName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }

    public static void openShopHome(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        String clzName = "com.taobao.tao.shop.ShopHomePageActivity";
        String pkgName = "com.taobao.taobao";
        intent.setClassName(pkgName, clzName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }

    public static void recordShopVisit(Context context, String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("taobao", url);
        UmengUtil.onEvent(context, "chat_my_app_list", params);
    }

    public static class GoodsItem {
        /**
         * 商品标题
         */
        String title;
        /**
         * 商品价格
         */
        String price;
        /**
         * 原价
         */
        String oldPrice = "";
        /**
         * 购买人数
         */
        String sales;
        /**
         * 商品图片
         */
        String imageUrl;
        /**
         * 商品详情
         */
        String detailUrl;
    }

    public static class ShopNoticeView extends MyLinearLayout {
        TextView noticeView, enterShopButton, copyQqButton;
        String noticeText;

        public ShopNoticeView(Context context, final String shopId) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setContentLayout(R.layout.taobao_notice);
            setBackgroundResource(R.drawable.taobao_notice_bg);
            noticeView = findViewById(R.id.notice);
            copyQqButton = findViewById(R.id.copy_qq);
            enterShopButton = findViewById(R.id.enter_shop);
            noticeText = UmengUtil.getConfigParam("taobao_notice",
                    "软件官方淘宝店“优选小铺”开业了，信誉第一品质保证，请小伙伴们放心购买。\n没有淘宝可以联系QQ客服(100000000)。");
            noticeView.setText(noticeText);
            enterShopButton.setText("进入官方店铺");
            enterShopButton.setOnClickListener(new EnterShopClickListener(this, shopId));
            copyQqButton.setText("客服QQ");
            copyQqButton.setOnClickListener(new CustomerQqClickListener(this));
        }
    }

    public static class GoodsItemView extends MyLinearLayout {
        TextView titleView;
        TextView priceView;
        TextView salesView;
        TextView oldPriceView;
        ImageView iconView;

        public GoodsItemView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setContentLayout(R.layout.taobao_baby_list_item);
            setBackgroundColor(ResourceUtil.getColor(R.color.white));
            titleView = findViewById(R.id.title);
            priceView = findViewById(R.id.cur_price);
            oldPriceView = findViewById(R.id.old_price);
            oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            salesView = findViewById(R.id.sales);
            iconView = findViewById(R.id.icon);
        }

        public void bind(GoodsItem data, ImageLoader imageLoader) {
            titleView.setText(data.title);
            priceView.setText(data.price);
            oldPriceView.setText(data.oldPrice);
            salesView.setText(data.sales);
            imageLoader.display(iconView, data.imageUrl);
        }
    }

    public static class GoodsListLoader extends UrlWebViewListLoader {
        ImageLoader imageLoader = new ImageLoader(
                R.drawable.umeng_comm_not_found);
        String sortKey = UmengUtil.getConfigParam("taobao_sortkey",
                ResourceUtil.getString(R.string.game_name));

        public GoodsListLoader(Context context) {
            super(context);
        }

        @Override
        public View getItemView(int position, View convertView,
                                 LayoutInflater inflater) {
            GoodsItemView view = null;
            if (convertView != null) {
                view = (GoodsItemView) convertView;
            } else {
                view = new GoodsItemView(
                        getContext());
            }
            GoodsItem data = (GoodsItem) getItem(position);
            view.bind(data, imageLoader);
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id) {
            GoodsItem data = (GoodsItem) getItem(position);
            recordShopVisit(getContext(), data.title);
            if (ResourceUtil.isAppInstalled(getContext(),
                    "com.taobao.taobao")) {
                openItemDetail(data.detailUrl);
            } else {
                ResourceUtil.openUrl(data.detailUrl);
            }
        }

        @Override
        public Object parseGoods(String goods, int level) {
            ResourceUtil.log(goods);
            List<GoodsItem> datas = null;
            Document doc = Jsoup.parse(goods);
            if (doc.select("meta[charset]").first() == null) {
                return datas;
            }
            Elements items = doc
                    .select("ul.goods-list-items").select("li");
            if (items.size() == 0) {
                onNoMoreData();
                return datas;
            }
            boolean pick = !StringUtil.isEmpty(sortKey);// 非空则优先，默认为游戏名字
            datas = new ArrayList<GoodsItem>();
            List<GoodsItem> others = new ArrayList<GoodsItem>();
            for (Element item : items) {
                GoodsItem data = new GoodsItem();
                Element anchor = item.select("a").first();
                data.detailUrl = "http:" + anchor.attr("href");
                data.imageUrl = "http:"
                        + anchor.select("img").attr("dataimg");
                data.title = anchor.select("h3").text();
                Elements priceItem = anchor.select("p.d-price");
                data.price = priceItem.select("em").text();
                Element oldPriceItem = priceItem.select("del").first();
                if (oldPriceItem != null) {
                    data.oldPrice = oldPriceItem.text();
                }
                data.sales = anchor.select("span.d-num").text();
                if (pick && !data.title.contains(sortKey)) {
                    others.add(data);
                } else {
                    datas.add(data);
                }
            }
            onPageParsed();
            datas.addAll(others);
            return datas;
        }
    }
}
