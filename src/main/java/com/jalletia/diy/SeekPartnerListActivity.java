/*
 * A Config holds a table, a title, server options, tier ranks and an ordered Fields list. Each
 * Field is free text while levels is 0, a flat choice at 1, or a two-level choice whose option
 * groups are headed by leads. buildArgs puts the whole Config in a Bundle, so every part is
 * Serializable. ProfileForm builds its rows from the fields in order and gathers values keyed by
 * label; missingField checks those values and rankOf ranks them.
 */
package com.jalletia.diy;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.StringUtil;
import com.jalletia.util.TypeChoiceView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Players' profiles, made with a form of the fields a Config lists and kept by the cloud service
 * in the Config's table.
 */
public class SeekPartnerListActivity {
	public static Bundle buildArgs(Config config) {
		Bundle args = new Bundle();
		args.putSerializable("config", config);
		return args;
	}

	public static class Config implements Serializable {
		public final String table;
		public final Fields fields = new Fields();
		public String title;
		public SeekPartnerServerListView.ServerOptions serverOptions;
		/**
		 * Empty by default, so rankOf gives -1 for every profile until setRanks is called.
		 */
		List<String> ranks = new ArrayList<>();

		public Config(String table) {
			this.table = table;
		}

		/**
		 * The tiers of the two-level field, lowest first.
		 */
		public void setRanks(String... ranks) {
			this.ranks = Arrays.asList(ranks);
		}

		/**
		 * Where the profile's tier stands among the ranks; -1 when it has none of them.
		 */
		int rankOf(Map<String, String> profile) {
			for (Field field : fields.list) {
				if (field.levels == 2) {
					// Finds the group that holds the profile's value and maps that group's lead to
					// its place in ranks. For example, with ranks (A, B, C) and a value listed
					// under lead B, the result is 1; a lead not in ranks gives -1.
					for (int i = 0; i < field.options.size(); i++) {
						if (field.options.get(i).contains(profile.get(field.label))) {
							return ranks.indexOf(field.leads.get(i));
						}
					}
				}
			}
			return -1;
		}
	}

	public static class Fields implements Serializable {
		final ArrayList<Field> list = new ArrayList<>();
		/**
		 * Null until addKeyField is called; save passes it to CloudStore only when uniqueKey is
		 * set.
		 */
		String keyLabel;
		boolean uniqueKey;

		/**
		 * The field that names a profile; when unique, saving a profile replaces the one with the
		 * same name.
		 */
		public Field addKeyField(String label, boolean required, boolean unique) {
			keyLabel = label;
			uniqueKey = unique;
			return addField(label, required);
		}

		public Field addField(String label, boolean required) {
			Field field = new Field(label, required);
			list.add(field);
			return field;
		}
	}

	public static class Field implements Serializable {
		final String label;
		final boolean required;
		final ArrayList<String> leads = new ArrayList<>();
		final ArrayList<List<String>> options = new ArrayList<>();
		int levels;

		Field(String label, boolean required) {
			this.label = label;
			this.required = required;
		}

		/**
		 * Makes the field a choice; a grouped one of two levels is chosen by its group's lead, then
		 * by one of the group's options.
		 */
		public Field setChoice(boolean grouped, int levels) {
			// A non-grouped choice always gets level 1, whatever levels says. ProfileForm treats
			// any level other than 0 and 2 the same as 1.
			this.levels = grouped ? levels : 1;
			return this;
		}

		public Field addOptions(String lead, String... options) {
			// leads and options grow together, so index i in one matches index i in the other.
			leads.add(lead);
			this.options.add(Arrays.asList(options));
			return this;
		}
	}

	/**
	 * The form for a profile: an input for each text field, the options of each choice field.
	 */
	public static class ProfileForm extends LinearLayout {
		final Config config;
		/**
		 * Holds the latest option picked for each choice field, keyed by label; a field never
		 * picked has no entry.
		 */
		final Map<String, String> choices = new HashMap<>();
		final Map<String, EditText> inputs = new HashMap<>();

		public ProfileForm(Context context, Config config) {
			super(context);
			setOrientation(VERTICAL);
			this.config = config;
			for (Field field : config.fields.list) {
				TextView label = new TextView(context);
				label.setText(field.required ? field.label + " *" : field.label);
				addView(label);
				if (field.levels == 0) {
					EditText input = new EditText(context);
					inputs.put(field.label, input);
					addView(input);
					continue;
				}
				TypeChoiceView options = new TypeChoiceView(context);
				TypeChoiceView.OnChoiceListener choose = item -> choices.put(field.label, item.value);
				if (field.levels == 2) {
					TypeChoiceView leads = new TypeChoiceView(context);
					addView(leads);
					// Picking a lead replaces the second row with that group's options. A value
					// picked from an earlier group stays in choices until another option is
					// picked.
					leads.setChoices(0, items(field.leads), 4,
							lead -> options.setChoices(0, items(field.options.get(field.leads.indexOf(lead.value))), 4, choose));
				} else {
					options.setChoices(0, items(field.options.get(0)), 4, choose);
				}
				addView(options);
			}
		}

		static List<TypeChoiceView.TypeChoiceItem> items(List<String> names) {
			ArrayList<TypeChoiceView.TypeChoiceItem> items = new ArrayList<>();
			for (String name : names) {
				items.add(new TypeChoiceView.TypeChoiceItem(name, name));
			}
			return items;
		}

		public Map<String, String> values() {
			// Starts from the choices, then adds the trimmed text of every input. An untouched
			// text field therefore maps to an empty string, while an unpicked choice is absent.
			Map<String, String> values = new HashMap<>(choices);
			for (Map.Entry<String, EditText> input : inputs.entrySet()) {
				values.put(input.getKey(), input.getValue().getText().toString().trim());
			}
			return values;
		}

		/**
		 * The first required field left empty, or null.
		 */
		public String missingField(Map<String, String> values) {
			for (Field field : config.fields.list) {
				if (field.required && StringUtil.isEmpty(values.get(field.label))) {
					return field.label;
				}
			}
			return null;
		}
	}
}
