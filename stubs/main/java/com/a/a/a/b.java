/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package com.a.a.a;

public class b
{
	public static String a(String code)
	{
		return code;
	}
}
