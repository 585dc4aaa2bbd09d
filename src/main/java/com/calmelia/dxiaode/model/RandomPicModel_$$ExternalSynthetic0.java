/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.calmelia.dxiaode.model;

public class RandomPicModel_$$ExternalSynthetic0 {
}
