/*
 * Runs the skin search on the clothe table instead.
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.qqdzz.skin.SkinSearchHandler;
import com.jalletia.util.ImageTextGridView;

class ClotheSearchHandler extends SkinSearchHandler
{
	ClotheSearchHandler(ImageTextGridView gridView)
	{
		super(gridView, "clothe");
	}
}
