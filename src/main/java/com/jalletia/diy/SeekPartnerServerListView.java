/*
 * Turns the names in ServerOptions into choice items, each name used as both arguments, and hands
 * them with the listener to TypeChoiceContainer. The picked item's value is what
 * SeekPartnerListMainSubActivity stores as its server.
 */
package com.jalletia.diy;

import android.content.Context;

import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The servers to choose from, over what is shown for the chosen one.
 */
public class SeekPartnerServerListView extends TypeChoiceContainer {
	public static class ServerOptions implements Serializable {
		final ArrayList<String> servers = new ArrayList<>();

		/**
		 * Adds the servers, each name led by prefix.
		 */
		public void addServers(String prefix, String... names) {
			for (String name : names) {
				// For example, prefix "S" with names "1" and "2" adds "S1" and "S2".
				servers.add(prefix + name);
			}
		}
	}

	public SeekPartnerServerListView(Context context, ServerOptions options, TypeChoiceView.OnChoiceListener listener) {
		super(context);
		ArrayList<TypeChoiceView.TypeChoiceItem> items = new ArrayList<>();
		for (String server : options.servers) {
			items.add(new TypeChoiceView.TypeChoiceItem(server, server));
		}
		setChoices(0, items, items.size(), listener);
	}
}
