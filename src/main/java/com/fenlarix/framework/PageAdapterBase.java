/*
 * Pager over a list that subclasses fill in their constructors. Index and count come from that
 * list, and getFragments hands out the same list.
 */
package com.fenlarix.framework;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public abstract class PageAdapterBase extends FragmentStatePagerAdapter
{

	protected ArrayList<FragmentConTeclado> fragments=new ArrayList<FragmentConTeclado>();
	public PageAdapterBase(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public Fragment getItem(int i)
	{
		// Each element must also be a Fragment, or this cast throws.
		return (Fragment)fragments.get(i);
	}
	
	@Override
	public int getCount()
	{
		return fragments.size();
	}
	
	public ArrayList<FragmentConTeclado> getFragments()
	{
		return fragments;
	}
	
}
