package com.dradavio.movefish.data.event

class VipFromVideoUnlockEvent(val index: Int)
