package com.teldavia.permission;

public final class R {
    private  R(){

    }
}
