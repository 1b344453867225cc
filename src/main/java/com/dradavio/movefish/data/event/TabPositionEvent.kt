package com.dradavio.movefish.data.event

class TabPositionEvent(val index: Int)
