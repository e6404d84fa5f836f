/*
 * Wraps one nullable token string as a value object: equals hands the token comparison to
 * zzbg.zza, hashCode hashes a one-element array holding the token, and toString labels the token
 * "token".
 */
package com.google.firebase.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.zzbg;

import java.util.Arrays;

public final class zzc {
	private String zza;

	public zzc(@Nullable String token) {
		this.zza = token;
	}

	@Override
	public final boolean equals(Object other) {
		boolean equal;
		if (!(other instanceof zzc)) {
			equal = false;
		} else {
			zzc that = (zzc) other;
			equal = zzbg.zza(this.zza, that.zza);
		}

		return equal;
	}

	@Override
	public final int hashCode() {
		Object[] values = new Object[1];
		values[0] = this.zza;
		// A null token still hashes without error: Arrays.hashCode starts at 1 and adds 0 for
		// null, giving 31.
		return Arrays.hashCode(values);
	}

	@Override
	public final String toString() {
		return zzbg.zza(this).zza("token", this.zza).toString();
	}

	@Nullable
	public final String zza() {
		return this.zza;
	}
}
