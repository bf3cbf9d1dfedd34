/*
 * Declares an empty package-private class with no fields or methods.
 */
package no.dravivio.common;

class SegmentedStatusFeedbackTest$1 {}
