// A stand-in for Fabric's io.fabric.sdk.android.Kit, the base of the kits Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
