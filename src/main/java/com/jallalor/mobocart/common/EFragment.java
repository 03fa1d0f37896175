/*
 * Base fragment that forwards each lifecycle callback it overrides to the support Fragment and
 * logs the callback name, prefixed with the runtime class name. onCreate is the one override that
 * forwards without logging. Logger's methods have empty bodies, so these calls print nothing, but
 * each lifecycle stage still has a logging hook.
 */
package com.jallalor.mobocart.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EFragment extends Fragment {
	/**
	 * Set from getClass() when the fragment is constructed, so each message starts with the
	 * concrete subclass's fully qualified name, then a colon and the callback name.
	 */
	String tag = getClass().getName();
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Logger.logVerbose(tag + ":onActivityCreated");
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		Logger.logVerbose(tag + ":onAttach");
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.logVerbose(tag + ":onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		Logger.logVerbose(tag + ":onDestroy");
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Logger.logVerbose(tag + ":onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		Logger.logVerbose(tag + ":onDetach");
		super.onDetach();
	}

	@Override
	public void onPause() {
		Logger.logVerbose(tag + ":onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		Logger.logVerbose(tag + ":onResume");
		super.onResume();
	}

	@Override
	public void onStart() {
		Logger.logVerbose(tag + ":onStart");
		super.onStart();
	}

	@Override
	public void onStop() {
		Logger.logVerbose(tag + ":onStop");
		super.onStop();
	}

}
