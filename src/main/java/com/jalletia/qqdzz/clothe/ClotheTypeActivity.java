/*
 * Shows a searchable grid of clothe images with a row of type filters above it, and tapping an
 * image opens a pager over every image currently in the grid. The activity only installs
 * ClotheTypeView. Its constructor wires the search box, the filter row and the grid together.
 * ClotheTypeGridView loads matches for a keyword through ClotheSearchHandler, styles each cell and
 * starts ClotheViewPagerActivity on a tap.
 */
package com.jalletia.qqdzz.clothe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qqdzz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class ClotheTypeActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		setContentView(new ClotheTypeView(this));
	}
	
	public static class ClotheTypeView extends MyEditText.SearchableView
	{
		ClotheTypeGridView gridView;
		public ClotheTypeView(Context context)
		{
			super(context);
			gridView = new ClotheTypeGridView(getContext());
			TypeChoiceContainer typeContainer = new TypeChoiceContainer(getContext());			
			setup("输入名字或拼音首字母以搜索", typeContainer, new ClotheSearchListener(this));
			
			ArrayList<TypeChoiceView.TypeChoiceItem> items;
			// Each item pairs a label with the keyword it filters by, and the last one, with an
			// empty keyword, is the catch-all entry.
			items = new ArrayList<TypeChoiceView.TypeChoiceItem>();
			items.add(new TypeChoiceView.TypeChoiceItem("远古圣衣", "远古"));
			items.add(new TypeChoiceView.TypeChoiceItem("超凡圣衣", "超凡"));
			items.add(new TypeChoiceView.TypeChoiceItem("全部", ""));
			// With three items the first argument is 3 - 1 = 2, the index of the empty-keyword
			// entry, and the third is 3, the item count, so adding or reordering items shifts both
			// values.
			typeContainer.setChoices(items.size() - 1, items, items.size(), new ClotheTypeListener(this));	
			typeContainer.setContent(gridView);
		}
		
		public static class ClotheTypeGridView extends ImageTextGridView
		{
			int textSize, textColor;
			public ClotheTypeGridView(Context context) {
				super(context);
				textSize = ResourceUtil.getDimen(R.dimen.sp14);
				textColor = ResourceUtil.getColor(R.color.font_black_3);
				setSpacing(ResourceUtil.getDimen(R.dimen.dp10));
			}
			public void search(String keyWord)
			{
				super.loadData(keyWord, 3, new ClotheSearchHandler(this));
			}
			@Override
			public void styleImageText(ImageText imageText)
			{
				// Cells are square at dp80 each way, on the gray-bordered white drawable, with the
				// label colour and size read once in the constructor.
				int size = ResourceUtil.getDimen(R.dimen.dp80);
				imageText.setImageSize(size, size);
				imageText.setImageBackground(R.drawable.white_border_gray);
				imageText.setLabelColor(textColor);
				imageText.setLabelSize(textSize);
			}	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{	
				// Image paths are collected in grid order, so position picks the same entry in
				// imgs, and the pager opens on the tapped image with the others reachable by
				// swiping.
				ArrayList<ImageText.ImageTextItem> items = getItems();
				ArrayList<String> imgs = new ArrayList<String>();
				for(ImageText.ImageTextItem item : items)
				{
					imgs.add(item.image);
				}
				MyViewPagerActivity.ViewPagerArgs args = new MyViewPagerActivity.ViewPagerArgs(imgs, position);
				ClotheViewPagerActivity.launch(getContext(), 
						ClotheViewPagerActivity.class, args);
			}
		}	
	}
}
