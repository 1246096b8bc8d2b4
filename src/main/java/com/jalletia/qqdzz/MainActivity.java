/*
 * Main tab screen that chooses one of two tab sets at startup. onCreate hands the result of
 * buildTabs to the base tab activity, and the debugMode constant decides which branch runs. With
 * the constant false, the release set is used: a link tab, a partner-finding list driven by a
 * profile field configuration, a peripheral ad tab and a community feed tab.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;

import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.activity.maintab.MainTabList;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.diy.SeekPartnerListMainSubActivity;
import com.jalletia.diy.SeekPartnerServerListView;
import com.jalletia.game_about.AdPacketMainActivity;
import com.jalletia.qqdzz.util.ClickLinkActivity;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.TabIcons;

public class MainActivity extends MyMainTabActivity {
	/**
	 * Compile-time switch read only by onCreate; flipping it swaps the whole tab set rather than
	 * single tabs.
	 */
	public static final boolean debugMode = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tabs are built only after super.onCreate has run, since every tab icon is created from
		// this activity.
		setTabs(buildTabs(debugMode));
	}
	
	/**
	 * Builds a new list on each call, so two calls never share tabs; the argument alone picks the
	 * branch.
	 */
	MainTabList buildTabs(boolean isDebug) {
		MainTabList tabs = new MainTabList();
		if (isDebug) {
			tabs.addTab(false, "攻略", TabIcons.guide(this), TopicTypeActivity.class, null);
			tabs.addTab(true, "视频", TabIcons.video(this), VideoTypeActivity.class, null);
			tabs.addTab(false, "发现", TabIcons.discover(this), GameDataActivity.class, null);
			AdPacketMainActivity.addAdTab(tabs);
			// The community bundle is built first and then has a section added before the tab
			// takes it. The section key joins the game name resource with a fixed suffix, so
			// renaming that resource changes the key passed.
			Bundle communityBundle = MyCommunityMainSubActivity.buildArgs("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "qqdzz");
			MyCommunityMainSubActivity.addSection(communityBundle, "水区", ResourceUtil.getString(com.jalletia.util.R.string.game_name) + "助手" + "_shuiqu", null, null);
			tabs.addTab(false, "玩友圈", TabIcons.community(this), MyCommunityMainSubActivity.class, communityBundle);
		} else {
			tabs.addTab(false, "棒棒糖", TabIcons.link(this), ClickLinkActivity.class, null);
			// The config collects the form's fields, title, regions and ranks, and is packed into
			// the tab's arguments only once all of them are set.
			SeekPartnerListActivity.Config partnerConfig = new SeekPartnerListActivity.Config("seekpartner");
			partnerConfig.fields.addKeyField("用户名", true, true);
			// Rank options are grouped by tier: each addOptions call gives a tier name followed by
			// that tier's star levels. The same twelve tier names are passed to setRanks later in
			// the same order, so adding or renaming a tier means changing both places.
			partnerConfig.fields.addField("段位", true)
				.setChoice(true, 2)
				.addOptions("青铜", "青铜1星", "青铜2星", "青铜3星")
				.addOptions("白银", "白银1星", "白银2星", "白银3星")
				.addOptions("黄金", "黄金1星", "黄金2星", "黄金3星", "黄金4星", "黄金5星")
				.addOptions("白金", "白金1星", "白金2星", "白金3星", "白金4星", "白金5星")
				.addOptions("钻石", "钻石1星", "钻石2星", "钻石3星", "钻石4星", "钻石5星")
				.addOptions("金钻", "金钻1星", "金钻2星", "金钻3星", "金钻4星", "金钻5星")
				.addOptions("精英", "精英1星", "精英2星", "精英3星", "精英4星", "精英5星", "精英6星", "精英7星")
				.addOptions("史诗", "史诗1星", "史诗2星", "史诗3星", "史诗4星", "史诗5星", "史诗6星", "史诗7星")
				.addOptions("传说", "传说1星", "传说2星", "传说3星", "传说4星", "传说5星", "传说6星", "传说7星")
				.addOptions("大师", "大师1星", "大师2星", "大师3星", "大师4星", "大师5星", "大师6星", "大师7星")
				.addOptions("王者", "王者1星", "王者2星", "王者3星", "王者4星", "王者5星", "王者6星", "王者7星")
				.addOptions("超神", "超神0~10星", "超神11~20星", "超神21~30星", "超神31~40星", 
							"超神41~50星", "超神51~60星", "超神61~70星", "超神71~80星", 
							"超神81~90星", "超神91~100星", "超神100+星");
			partnerConfig.fields
			.addField("城市", false)
			;
			// Plain choice fields pass null where the rank field passes a tier name, and call
			// setChoice(false, 1) instead of (true, 2).
			partnerConfig.fields
				.addField("上线时间", false).setChoice(false, 1)
				.addOptions(null, "每天晚上", "周末晚上", "全天", "周末全天")
				;
			partnerConfig.fields.addField("主玩模式", false).setChoice(false, 1)
				.addOptions(null, "团战模式", "生存模式")
				;
			partnerConfig.fields
				.addField("留言", false)
				;
			partnerConfig.title = "玩家资料创建";
			partnerConfig.serverOptions = buildRegionOptions();
			partnerConfig.setRanks("青铜", "白银", "黄金", "白金", "钻石", "金钻", "精英", "史诗", "传说", "大师", "王者", "超神");
			
			Bundle listArg = SeekPartnerListActivity.buildArgs(partnerConfig);
			tabs.addTab(false, "找朋友", TabIcons.discover(this), SeekPartnerListMainSubActivity.class, listArg);
			
			String title = AdPacketMainActivity.buildTitle("周边");
			// The same title string is both the tab label and part of the args.
			tabs.addTab(false, title,
					TabIcons.shop(com.jalletia.base.BaseApp.getContext()), AdPacketMainActivity.class, 
					AdPacketMainActivity.buildArgs(title, null));
			// Same community bundle and section as in the debug branch; any change to one branch's
			// community tab has to be repeated in the other.
			Bundle communityBundle = MyCommunityMainSubActivity.buildArgs("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "qqdzz");
			MyCommunityMainSubActivity.addSection(communityBundle, "水区", ResourceUtil.getString(com.jalletia.util.R.string.game_name) + "助手" + "_shuiqu", null, null);
			tabs.addTab(false, "玩友圈", TabIcons.community(this), MyCommunityMainSubActivity.class, communityBundle);
		}
		return tabs;
	}
	
	// Server regions offered when looking for partners
	public static SeekPartnerServerListView.ServerOptions buildRegionOptions() {
		SeekPartnerServerListView.ServerOptions options = new SeekPartnerServerListView.ServerOptions();
		// Registers the four offered regions in this order.
		options.addServers("", "中国区", "东亚区", "北美", "欧洲区");
		return options;
	}
}
