// Stand-in for EasyFloat's com.lzf.easyfloat.enums.ShowPattern (EasyFloat is JitPack only).
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** A system window that stays on screen over every app. */
    ALL_TIME
}
