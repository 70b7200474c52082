package com.teldarex.viewmodel;

import u8.j;

import y3.b_2;
import y3.i_2;

public final class AdErrorListener extends b_2 {

    @Override
    public void c(i_2 adError) {
        // Beyond this call, the ad error is not used or reported.
        j.e(adError, "adError");
    }
}
