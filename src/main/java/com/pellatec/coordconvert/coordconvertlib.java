/*
 * Class form of coordconvertlibConstants with no members of its own, so PI is reachable as
 * coordconvertlib.PI.
 */
package com.pellatec.coordconvert;

public class coordconvertlib
	implements coordconvertlibConstants
{
}
