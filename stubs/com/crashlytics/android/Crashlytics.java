// A stand-in for com.crashlytics.android.Crashlytics, the crash-reporting kit Fabric.with is given.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
