package com.jallalor.mobocart;

/** 呈现状态 */
public enum DragState {
	/** 拖动中 **/
	Drag,
	/** 打开 **/
	Open,
	/** 关闭 **/
	Close;
}
