// Stand-in for Fabric's io.fabric.sdk.android.Kit: the type of the SDK parts handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
