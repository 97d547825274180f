/*
 * Pager with no pages whose every title is the fixed text "Title".
 */
package com.fenlarix.framework;

import android.support.v4.app.FragmentManager;

public class PageAdapterDemo extends PageAdapterBase
{

	public PageAdapterDemo(FragmentManager fm)
	{
		super(fm);
	}
	
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		return "Title";
	}
	

}
