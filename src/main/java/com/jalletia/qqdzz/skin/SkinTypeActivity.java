/*
 * Shows a searchable grid of skin images filtered by a row of seven type choices, and tapping an
 * image opens SkinViewPagerActivity over every image then in the grid. SkinTypeView builds the
 * search box, the type container and the grid. SkinTypeGridView loads matches for a keyword
 * through SkinSearchHandler and styles each cell with a fixed-height label.
 */
package com.jalletia.qqdzz.skin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

public class SkinTypeActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		setContentView(new SkinTypeView(this));
	}
	
	public static class SkinTypeView extends MyEditText.SearchableView
	{
		SkinTypeGridView gridView;
		public SkinTypeView(Context context)
		{
			super(context);
			gridView = new SkinTypeGridView(getContext());
			TypeChoiceContainer typeContainer = new TypeChoiceContainer(getContext());			
			setup("输入名字或拼音首字母以搜索", typeContainer, new SkinSearchListener(this));
			
			// Each item pairs a label with the keyword it filters by, and the entry with an empty
			// keyword sits at index 3 of the seven.
			ArrayList<TypeChoiceView.TypeChoiceItem> items;
			items = new ArrayList<TypeChoiceView.TypeChoiceItem>();
			items.add(new TypeChoiceView.TypeChoiceItem("孢子", "孢子"));
			items.add(new TypeChoiceView.TypeChoiceItem("光环", "光环"));
			items.add(new TypeChoiceView.TypeChoiceItem("关键词", "关键词"));
			items.add(new TypeChoiceView.TypeChoiceItem("全部", ""));
			items.add(new TypeChoiceView.TypeChoiceItem("头环", "头环"));
			items.add(new TypeChoiceView.TypeChoiceItem("头像框", "头像框"));
			items.add(new TypeChoiceView.TypeChoiceItem("残影", "残影"));
			// setChoices gets 7 - 4 = 3 as its first argument, which is the index of the
			// empty-keyword entry. The clothe view keeps the same relation, where 3 - 1 = 2, so
			// adding or reordering items here changes which entry that index lands on.
			int numInOneRow = 4;
			typeContainer.setChoices(items.size() - numInOneRow, 
					items, numInOneRow, new SkinTypeListener(this));
			typeContainer.setContent(gridView);
		}
		
		public static class SkinTypeGridView extends ImageTextGridView
		{
			int textSize, textColor;
			public SkinTypeGridView(Context context) {
				super(context);
				textSize = ResourceUtil.getDimen(R.dimen.sp14);
				textColor = ResourceUtil.getColor(R.color.font_black_3);
				setSpacing(ResourceUtil.getDimen(R.dimen.dp10));
			}
			public void search(String keyWord)
			{
				super.loadData(keyWord, 3, new SkinSearchHandler(this));
			}
			@Override
			public void styleImageText(ImageText imageText)
			{
				// Cells are square at dp80 each way, on the gray-bordered white drawable.
				int size = ResourceUtil.getDimen(R.dimen.dp80);
				imageText.setImageSize(size, size);
				imageText.setImageBackground(R.drawable.white_border_gray);
				imageText.setLabelColor(textColor);
				imageText.setLabelSize(textSize);
				// Unlike the clothe grid, this one gives the label a fixed dp50 height.
				imageText.setLabelLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 
						ResourceUtil.getDimen(R.dimen.dp50));
			}	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{	
				// imgs follows the grid's item order, so position selects the tapped image as the
				// pager's starting page.
				ArrayList<ImageText.ImageTextItem> items = getItems();
				ArrayList<String> imgs = new ArrayList<String>();
				for(ImageText.ImageTextItem item : items)
				{
					imgs.add(item.image);
				}
				MyViewPagerActivity.ViewPagerArgs args = new MyViewPagerActivity.ViewPagerArgs(imgs, position);
				SkinViewPagerActivity.launch(getContext(), 
						SkinViewPagerActivity.class, args);
			}
		}	
	}
}
