/*
 * Robolectric tests check that the generated resource IDs for raw files and drawables name entries
 * of the same name and actually load. They also check that the app's manifest both declares and
 * requests its C2D_MESSAGE permission with signature protection.
 */
package com.ralrabex.FastFeed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	/**
	 * Reads the static int by reflection (null receiver). It fails unless the entry name for that
	 * id equals the field name, so a field "logo" must resolve to entry "logo".
	 */
	private int idNamingItsResource(Field field) throws Exception
	{
		int id = field.getInt(null);
		assertEquals(field.getName(), res.getResourceEntryName(id));
		return id;
	}

	@Test
	public void rawIdsOpenTheirFiles() throws Exception
	{
		for (Field field : R.raw.class.getFields())
		{
			// The stream is closed at once. The test only needs opening to succeed without
			// throwing.
			res.openRawResource(idNamingItsResource(field)).close();
		}
	}

	@Test
	public void drawableIdsLoadTheirImages() throws Exception
	{
		for (Field field : R.drawable.class.getFields())
		{
			assertNotNull(res.getDrawable(idNamingItsResource(field), null));
		}
	}

	@Test
	public void c2dMessagePermissionIsDeclaredAndUsed() throws Exception
	{
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		// The check relies on the declared permission coming first. If the manifest declares none,
		// indexing throws and the test fails.
		PermissionInfo declared = info.permissions[0];
		assertEquals(Manifest.permission.C2D_MESSAGE, declared.name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}
}
