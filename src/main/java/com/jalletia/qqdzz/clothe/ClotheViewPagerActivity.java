package com.jalletia.qqdzz.clothe;

import com.jalletia.viewpager.MyViewPagerActivity;

/*
 * 圣衣 pictures, one at a time.
 */
public class ClotheViewPagerActivity extends MyViewPagerActivity
{
}
