/*
 * Topic screen made of a six-page pager topped by a search bar. Each pager page comes from a small
 * PageCreator, which either builds a list itself or calls back into one of this activity's create
 * methods. Those methods assemble nested tab hosts, and each nested tab pairs a page view with a
 * TabSelectListener that loads its listing when the tab is created. A listener's cast only works
 * if the view paired with it here has the matching type.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qqdzz.topic.LnewsTopicList;
import com.jalletia.qqdzz.topic.QywTopicList;
import com.jalletia.qqdzz.topic.VideoPlayTopicList;
import com.jalletia.qqdzz.topic.YxgTopicList;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.QYWTopicSearchActivity;
import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.PagerTabView;
import com.jalletia.util.ResourceUtil;

public class TopicTypeActivity extends MyMainSubActvity {
	String gameName = ResourceUtil.getString(R.string.game_name);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every provider keeps a reference back to this activity so that its createPage call can
		// reach the create methods below.
		PagerTabView.TabList tabBuilder = new PagerTabView.TabList();
		tabBuilder.addTab(false, "综合", new TopicLatestTabProvider(this));
		tabBuilder.addTab(false, "资讯", new NewsTabProvider(this));
		tabBuilder.addTab(false, "教程", new ModeDetailTabProvider(this));
		tabBuilder.addTab(false, "玩法", new ModeTabProvider(this));
		tabBuilder.addTab(false, "娱乐", new ComicVideoTabProvider(this));
		tabBuilder.addTab(false, "收藏", new SavedTopicTabProvider(this));
		PagerTabView tabView = new PagerTabView(this, false);
		// init runs before setTabs here and in every nested tab host below; new hosts should keep
		// that order.
		tabView.init();
		tabView.setTabs(tabBuilder); 
		
		setContentView(tabView);
		
		// The search bar is added to the pager view after the pager becomes the content view,
		// spanning the full width with a wrapped height.
		tabView.addView(
				TopicSearchActivity.createSearchBar(this, "攻略搜索", "", "球球大作战", QYWTopicSearchActivity.class), 
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeaderShown(true);
	}

	/**
	 * Each link tab gets a fresh topic list and a listener that holds its url, so one listener
	 * class serves any number of listing pages.
	 */
	private void addUrlTab(MyTabHost.TabList tabs, String tag, String url) {
		tabs.addTab(false, tag, new YxgTopicList(this), new UrlTabSelectListener(this, url));
	}
	
	/**
	 * Two video list tabs with their own fixed listeners, plus one link tab for the survival mode.
	 */
	View createModeTabs() {
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		tabs.addTab(false, "个人模式", new VideoPlayTopicList(this), new SoloModeTabSelectListener(this));
		tabs.addTab(false, "团队模式", new VideoPlayTopicList(this), new TeamModeTabSelectListener(this));
		addUrlTab(tabs, "生存模式", "http://www.gamedog.cn/games/qqdzz/shengcun.html");
		
		MyTabHost modeTabView = new MyTabHost(this);
		modeTabView.init();
		modeTabView.setTabs(tabs, 0);
		return modeTabView;
	}
	
	/**
	 * Same three mode names as createModeTabs, but all three are plain link tabs, and the first
	 * two use different addresses.
	 */
	View createModeUrlTabs() {
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		addUrlTab(tabs, "个人模式", "http://www.gamedog.cn/games/qqdzz/geren.html");
		addUrlTab(tabs, "团队模式", "http://www.gamedog.cn/games/qqdzz/tuandui.html");
		addUrlTab(tabs, "生存模式", "http://www.gamedog.cn/games/qqdzz/shengcun.html");
		
		MyTabHost modeTabView = new MyTabHost(this);
		modeTabView.init();
		modeTabView.setTabs(tabs, 0);
		return modeTabView;
	}
	
	/**
	 * The comic page is a topic grid and the video page a video list, matching the casts made in
	 * their listeners.
	 */
	View createComicVideoTabs() {
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		tabs.addTab(false, "漫画", new SSJJTopicGridActivity.TopicGrid(this), new ComicTabSelectListener(this));
		tabs.addTab(true, "视频", new VideoPlayTopicList(this), new EntertainmentTabSelectListener(this));
		
		MyTabHost videoTabView = new MyTabHost(this);
		videoTabView.init();
		videoTabView.setTabs(tabs, 0);
		return videoTabView;
	}
	
	/**
	 * Three tabs use one topic list type and the experience tab another; each view type matches
	 * the cast in its listener.
	 */
	View createNewsTabs() {
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		tabs.addTab(false, "最新", new QywTopicList(this), new StrategyTabSelectListener(this));
		tabs.addTab(true, "视频", new QywTopicList(this), new VideoNewsTabSelectListener(this));
		tabs.addTab(false, "心得", new LnewsTopicList(this), new ExperienceTabSelectListener(this));
		tabs.addTab(false, "问答", new QywTopicList(this), new QaTabSelectListener(this));
		
		MyTabHost tabView = new MyTabHost(this);
		tabView.init();
		tabView.setTabs(tabs, 0);
		return tabView;
	}
}
