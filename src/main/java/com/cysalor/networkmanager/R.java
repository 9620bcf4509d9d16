package com.cysalor.networkmanager;

/**
 * Wrapper class for all project related resources.
 */
public final class R {

    private R(){
    }

    public static final class string{
        private string(){
        }

        public static final int app_name = 2131820571;
    }
}
