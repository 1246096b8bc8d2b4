/*
 * Reads its Config from the intent and lays out, inside a server picker, a button that opens the
 * hidden form, the form with its status line and save button, and the profile list. Picking a
 * server sets server and reloads the list. save checks required fields, tags the profile with
 * server, stores it, then reloads. Both save and showProfiles use server, which stays null until a
 * server is picked.
 */
package com.jalletia.diy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.title_container.InfoViewContainer;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import cloud.CloudStore;

/**
 * The profiles of the chosen server, highest tier first, and the form that creates yours.
 */
public class SeekPartnerListMainSubActivity extends MyMainSubActvity {
	SeekPartnerListActivity.Config config;
	SeekPartnerListActivity.ProfileForm form;
	LinearLayout formBox;
	InfoViewContainer profiles;
	TextView status;
	String server;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = (SeekPartnerListActivity.Config) getIntent().getSerializableExtra("config");
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		Button create = new Button(this);
		create.setText(config.title);
		// Only shows the form; it is hidden again after a successful save.
		create.setOnClickListener(v -> formBox.setVisibility(View.VISIBLE));
		content.addView(create);
		formBox = new LinearLayout(this);
		formBox.setOrientation(LinearLayout.VERTICAL);
		formBox.setVisibility(View.GONE);
		form = new SeekPartnerListActivity.ProfileForm(this, config);
		formBox.addView(form);
		status = new TextView(this);
		status.setTextColor(ResourceUtil.getColor(R.color.blue));
		formBox.addView(status);
		Button save = new Button(this);
		save.setText("保存");
		save.setOnClickListener(v -> save());
		formBox.addView(save);
		content.addView(formBox);
		profiles = new InfoViewContainer(this);
		content.addView(profiles);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(content);
		SeekPartnerServerListView servers = new SeekPartnerServerListView(this, config.serverOptions, item -> {
			server = item.value;
			showProfiles();
		});
		servers.setContent(scroll);
		setContentView(servers);
	}

	void save() {
		Map<String, String> profile = form.values();
		String missing = form.missingField(profile);
		// The form stays open with the message so the entry can be corrected.
		if (missing != null) {
			status.setText(missing + "不能为空");
			return;
		}
		profile.put("server", server);
		SeekPartnerListActivity.Fields fields = config.fields;
		// Passes the key field's label only when that key is unique, and null otherwise.
		CloudStore.save(config.table, fields.uniqueKey ? fields.keyLabel : null, profile);
		status.setText("");
		formBox.setVisibility(View.GONE);
		showProfiles();
	}

	void showProfiles() {
		profiles.removeAllViews();
		List<Map<String, String>> found = CloudStore.query(config.table, "server", server);
		// Higher rank indexes sort first; profiles without a known tier get -1 and fall to the
		// end.
		found.sort(Comparator.comparingInt(config::rankOf).reversed());
		for (Map<String, String> profile : found) {
			StringBuilder text = new StringBuilder();
			for (SeekPartnerListActivity.Field field : config.fields.list) {
				// A field that a profile lacks is appended as the text null.
				text.append(field.label).append("：").append(profile.get(field.label)).append('\n');
			}
			// trim drops the newline after the last field.
			profiles.addText(text.toString().trim());
		}
		if (found.isEmpty()) {
			profiles.addText("这个区还没有玩家资料");
		}
	}
}
