/*
 * Fixed integer request codes 5001 to 5004, named for training session screens; each is distinct,
 * so a received code identifies its request.
 */
package com.telmerio.utils;

public class RequestCodes {

    public static final int OPEN_TRAINING_SESSION_REPEAT = 5001;
    public static final int OPEN_TRAINING_SESSION_REPEAT_END = 5002;
    public static final int OPEN_TRAINING_SESSION_ORGANISER = 5003;
    public static final int OPEN_TRAINING_SESSION_ATTENDING_TEAMS = 5004;

}
