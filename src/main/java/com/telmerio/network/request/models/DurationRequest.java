/*
 * Body carrying a single duration value, which the constructor sets.
 */
package com.telmerio.network.request.models;

public class DurationRequest extends BaseRequest {

    public int duration;

    public DurationRequest(int duration) {
        this.duration = duration;
    }

}
