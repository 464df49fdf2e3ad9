/*
 * Supplies levels 16 to 30 to GameMatrix's getLevel. The instance initializer runs after
 * GameMatrix's field initializers, so it replaces firstLevel and levels before any call can be
 * made. getLevel then reads levels[levelno - 16]. Every string keeps GameMatrix's format: it opens
 * with pieces 2 and 2 and closes with 2 and 13.
 */
package com.dravetia.papupinkurun;

/**
 * The data of levels 16 to 30, built as GameMatrix builds its own.
 */
public class Matrix2 extends GameMatrix {
	{
		// For example, level 20 reads levels[4].
		firstLevel = 16;
		levels = new String[] {
				"2 2oAoBo 8oo 4o 6 7oo 11o 2oCoDo 13oo 2oEoAo 1oo 10o 9oo 3o 2oBoCo 13o 12 13oo 2oDo 2 13",
				"2 2oEoCo 1o 8oo 11o 5oo 9o 2oooAoB 13oo 2oCoEo 8o 4oo 7o 0o 2oAoDo 13o 2oBoEo 2 13",
				"2 2oDoBo 8oo 10o 6 4o 3oo 9o 2oooAoC 13o 12 13o 2oBoDo 1oo 11o 5o 2oAoEo 8o 2oCo 2 13",
				"2 2oAoCoE 13oo 2oBoDo 1o 4oo 9o 0oo 2oAoBoC 13o 2oDoEo 8oo 10o 7 11oo 2oAoCo 13oo 2oBo 2 13",
				"2 2oBoEoA 8o 11oo 5o 9oo 2oooCoD 13oo 12 13o 2oEoAo 1o 8oo 4o 3oo 2oooBoC 13o 2oAoE 2 13",
				"2 2oCoAoD 1oo 10o 6 7o 0oo 9o 2oooEoB 13oo 2oDoAo 8o 11oo 5o 2oBoEoA 13o 12 13oo 2oCo 2 13",
				"2 2oDoEoB 8oo 4o 5oo 9o 3o 2oAoCoD 13o 2oBoEo 1oo 10o 7 11o 2oCoAoE 13oo 2oDoBo 8o 2oAo 2 13",
				"2 2oEoBoC 13oo 2oAoDo 8o 11oo 9oo 0o 2oCoEoA 13o 12 13o 2oBoDo 1oo 4o 6 7o 5o 2oEoCoB 2 13",
				"2 2oAoDoC 8o 10oo 4 3o 9oo 2oooBoE 13oo 2oCoDo 1o 8oo 11o 0oo 2oEoAoB 13o 2oooDoE 8o 2oAo 2 13",
				"2 2oBoCoE 1oo 4o 5o 9oo 2oooDoA 13o 12 13oo 2oCoEo 8oo 10o 6 7o 11oo 2oAoBoD 13oo 2oEoCo 2 13",
				"2 2oCoDoA 8oo 11o 0oo 9o 3o 2oooBoC 13oo 2oAoDo 1o 4oo 5o 2oBoEoA 13o 12 13o 2oooDoE 8oo 2oAo 2 13",
				"2 2oDoAoE 13o 2oBoCo 8oo 10o 7 4o 9oo 2oooDoE 13oo 2oBoCo 1oo 11o 5oo 2oDoAoE 13o 2oBoooD 2 13",
				"2 2oEoCoA 1o 8oo 4o 6 7o 0oo 9o 2oooBoD 13o 12 13oo 2oAoCo 8o 11oo 3o 2oEoBoD 13oo 2oAoCo 8o 2oBo 2 13",
				"2 2oAoEoC 8oo 10o 5oo 9o 2oooBoD 13oo 2oCoEo 1o 4oo 7 11o 2oDoAoB 13o 12 13o 2oooEoA 8oo 0o 2oDo 2 13",
				"2 2oBoDoE 1oo 11o 5o 9oo 3o 2oAoCoB 13oo 2oDoEo 8o 10oo 6 4o 0o 2oAoBoC 13o 12 13oo 2oooEoA 8o 2oBoC 2 13" };
	}
}
