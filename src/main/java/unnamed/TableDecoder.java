package unnamed;

public final class TableDecoder {
    public static char[][] cornerCombMove;
    public static final char[][] cornerPermMove;
    public static final char[][] edgePermMove;
    public static final char[][] middlePermMove;
    public static final char[][] middlePermConj;
    public static final char[][] cornerCombConj;
    public int twistSymmetry;
    public int flip;
    public int twist;
    public int prune;
    public int flipSymmetry;
    public int slice;
    public int mirroredTwistSym;
    public int mirroredFlipSym;
    public static final char[][] sliceMove = new char[495][18];
    public static final char[][] twistMove = new char[324][18];
    public static final char[][] flipMove = new char[336][18];
    public static final char[][] sliceConj = new char[495][8];
    public static final int[] sliceTwistPrune = new int[20048];
    public static final int[] sliceFlipPrune = new int[20791];
    public static final int[] twistFlipPrune = new int[82945];
    public static final int[] middleCornerPermPrune = new int[8305];
    public static final int[] edgePermCornerCombPrune = new int[48441];
    public static int state = 0;

    static {
        cornerPermMove = new char[2768][10];
        edgePermMove = new char[2768][10];
        middlePermMove = new char[24][10];
        middlePermConj = new char[24][16];
        cornerCombConj = new char[140][16];
    }

    // Reads the 4-bit entry at index from a table packing eight entries per int.
    public static int getNibble(int[] nibbles, int index) {
        return (nibbles[index >> 3] >> (index << 2)) & 0xF;
    }

    public static synchronized void initialize(boolean fullInit) {
        if (state == 2 || (state == 1 && !fullInit)) {
            return;
        }
        if (state == 0) {
            BitVector.init();
            buildCornerPermMoves();
            buildEdgePermMoves();
            buildMiddlePermTables();
            buildCornerCombTables();
            BitVector.initSymToRaw(2048, BitVector.flipSymToRaw, BitVector.flipRawToSym, BitVector.flipSymSymmetry = new char[336], 0);
            BitVector.initSymToRaw(2187, BitVector.twistSymToRaw, BitVector.twistRawToSym, BitVector.twistSymSymmetry = new char[324], 1);
            BitVector cube = new BitVector();
            BitVector moved = new BitVector();
            for (int sym = 0; sym < 336; sym++) {
                cube.setFlip(BitVector.flipSymToRaw[sym]);
                for (int move = 0; move < 18; move++) {
                    BitVector.multiplyEdges(cube, BitVector.moveCubes[move], moved);
                    int flip = 0;
                    for (int k = 0; k < 11; k++) {
                        flip = (flip << 1) | (moved.edges[k] & 1);
                    }
                    flipMove[sym][move] = BitVector.flipRawToSym[flip];
                }
            }
            BitVector twistCube = new BitVector();
            BitVector twistMoved = new BitVector();
            for (int sym = 0; sym < 324; sym++) {
                twistCube.setTwist(BitVector.twistSymToRaw[sym]);
                for (int move = 0; move < 18; move++) {
                    BitVector.multiplyCorners(twistCube, BitVector.moveCubes[move], twistMoved);
                    int twist = 0;
                    for (int k = 0; k < 7; k++) {
                        twist += (twist << 1) + (twistMoved.corners[k] >> 3);
                    }
                    twistMove[sym][move] = BitVector.twistRawToSym[twist];
                }
            }
            buildSliceTables();
        }
        fillTables(middleCornerPermPrune, middlePermMove, middlePermConj, cornerPermMove, BitVector.permSymSymmetry, 584244, fullInit);
        fillTables(edgePermCornerCombPrune, cornerCombMove, cornerCombConj, edgePermMove, BitVector.permSymSymmetry, 514084, fullInit);
        fillTables(sliceTwistPrune, sliceMove, sliceConj, twistMove, BitVector.twistSymSymmetry, 431619, fullInit);
        fillTables(sliceFlipPrune, sliceMove, sliceConj, flipMove, BitVector.flipSymSymmetry, 431619, fullInit);
        fillTables(twistFlipPrune, null, null, twistMove, BitVector.twistSymSymmetry, 103939, fullInit);
        state = !fullInit ? 1 : 2;
    }

    public static void buildCornerPermMoves() {
        BitVector cube = new BitVector();
        BitVector moved = new BitVector();
        for (int i = 0; i < 2768; i++) {
            BitOps.setPermutation(cube.corners, BitVector.permSymToRaw[i], 8, false);
            for (int move = 0; move < 10; move++) {
                BitVector.multiplyCorners(cube, BitVector.moveCubes[BitOps.phaseTwoMoves[move]], moved);
                char charCode = BitVector.permRawToSym[BitOps.getPermutation(8, false, moved.corners)];
                cornerPermMove[i][move] = (char) (charCode ^ ((14540032 >> ((charCode & 15) << 1)) & 3));
            }
        }
    }

    public static void buildCornerCombTables() {
        BitVector cube = new BitVector();
        BitVector moved = new BitVector();
        cornerCombMove = new char[140][10];
        for (int i = 0; i < 140; i++) {
            BitOps.setCombination(cube.corners, i % 70, 0, false);
            for (int move = 0; move < 10; move++) {
                BitVector.multiplyCorners(cube, BitVector.moveCubes[BitOps.phaseTwoMoves[move]], moved);
                cornerCombMove[i][move] = (char) (BitOps.getCombination(0, false, moved.corners) + (((i / 70) ^ ((165 >> move) & 1)) * 70));
            }
            for (int sym = 0; sym < 16; sym++) {
                BitVector.conjugateCorners(cube, BitVector.symConjugates[0][sym], moved);
                cornerCombConj[i][sym] = (char) (((i / 70) * 70) + BitOps.getCombination(0, false, moved.corners));
            }
        }
    }

    public static void buildEdgePermMoves() {
        BitVector cube = new BitVector();
        BitVector moved = new BitVector();
        for (int i = 0; i < 2768; i++) {
            BitOps.setPermutation(cube.edges, BitVector.permSymToRaw[i], 8, true);
            for (int move = 0; move < 10; move++) {
                BitVector.multiplyEdges(cube, BitVector.moveCubes[BitOps.phaseTwoMoves[move]], moved);
                edgePermMove[i][move] = BitVector.permRawToSym[BitOps.getPermutation(8, true, moved.edges)];
            }
        }
    }

    public static void buildMiddlePermTables() {
        BitVector cube = new BitVector();
        BitVector moved = new BitVector();
        for (int i = 0; i < 24; i++) {
            BitOps.setPermutation(cube.edges, i, 12, true);
            for (int move = 0; move < 10; move++) {
                BitVector.multiplyEdges(cube, BitVector.moveCubes[BitOps.phaseTwoMoves[move]], moved);
                middlePermMove[i][move] = (char) moved.edgeCoordinate();
            }
            for (int sym = 0; sym < 16; sym++) {
                BitVector.conjugateEdges(cube, BitVector.symConjugates[0][sym], moved);
                middlePermConj[i][sym] = (char) moved.edgeCoordinate();
            }
        }
    }

    // Fills the packed nibble table depth by depth. params packs the symmetry bit count,
    // two flags and the depth limits; the entry at index total keeps the reached depth.
    public static void fillTables(int[] table, char[][] rawMoves, char[][] rawConjugates, char[][] symMoves, char[] symStates, int params, boolean fullInit) {
        int symBits = params & 0xf;
        int symSwap = ((params >> 4) & 1) == 1 ? 14540032 : 0;
        int reducedMoves = ((params >> 5) & 1) == 1 ? 1 : 0;
        int inverseFrom = (params >> 8) & 0xf;
        int maxDepth = (params >> 12) & 0xf;
        int partialDepth = (params >> 16) & 0xf;
        if (!fullInit) {
            maxDepth = partialDepth;
        }
        int symMask = (1 << symBits) - 1;
        boolean useFlip = rawMoves == null;
        int rowSize = useFlip ? 2048 : rawMoves.length;
        int total = symMoves.length * rowSize;
        int moveCount = reducedMoves != 0 ? 10 : 18;
        // per-move counts of following moves that can be skipped
        int skipMask = moveCount == 10 ? 66 : 599186;
        int depth = getNibble(table, total) - 1;
        if (depth == -1) {
            for (int k = 0; k < total / 8 + 1; k++) {
                table[k] = 0x11111111;
            }
            setNibble(table, 0, 1);
            depth = 0;
        }
        int next;
        for (; depth < maxDepth; depth = next) {
            next = depth + 1;
            // entries already holding next are raised by one
            int mask = ~(next * 0x11111111);
            for (int k = 0; k < table.length; k++) {
                int word = table[k];
                int matched = word ^ mask;
                int pairs = matched & (matched >> 1);
                table[k] = word + (pairs & (pairs >> 2) & 0x11111111);
            }
            boolean inverse = depth > inverseFrom;
            int select = inverse ? depth + 2 : depth;
            int selectPattern = select * 0x11111111;
            int check = inverse ? depth : depth + 2;
            int xorValue = next ^ (depth + 2);
            int index = 0;
            int word = 0;
            while (index < total) {
                skip: {
                    if ((index & 7) == 0) {
                        word = table[index >> 3];
                        int diff = word ^ selectPattern;
                        // none of the eight entries equals select
                        if (((diff - 0x11111111) & ~diff & 0x88888888) == 0) {
                            index += 7;
                            break skip;
                        }
                    }
                    if ((word & 0xf) == select) {
                        int rawIndex = index % rowSize;
                        int symIndex = index / rowSize;
                        int sym;
                        int flip;
                        if (useFlip) {
                            char c = BitVector.flipRawToSym[rawIndex];
                            sym = c & 7;
                            flip = c >> 3;
                        } else {
                            flip = 0;
                            sym = 0;
                        }
                        for (int move = 0; move < moveCount; move++) {
                            char moved = symMoves[symIndex][move];
                            char newRaw;
                            if (useFlip) {
                                newRaw = BitVector.flipConjugateTable[flipMove[flip][BitVector.symMoveIndex[(move << 3) | sym]] ^ sym ^ (moved & symMask)];
                            } else {
                                newRaw = rawConjugates[rawMoves[rawIndex][move]][moved & symMask];
                            }
                            int newSym = moved >> symBits;
                            int base = newSym * rowSize;
                            int target = base + newRaw;
                            int value = getNibble(table, target);
                            if (value == check) {
                                if (inverse) {
                                    setNibble(table, index, xorValue);
                                    break;
                                }
                                setNibble(table, target, xorValue);
                                int symmetry = symStates[newSym];
                                int bit = 1;
                                while (true) {
                                    symmetry >>= 1;
                                    if (symmetry == 0) {
                                        break;
                                    }
                                    if ((symmetry & 1) == 1) {
                                        int other = base
                                                + (useFlip ? BitVector.flipConjugateTable[BitVector.flipRawToSym[newRaw] ^ bit] : rawConjugates[newRaw][((symSwap >> (bit << 1)) & 3) ^ bit]);
                                        if (getNibble(table, other) == check) {
                                            setNibble(table, other, xorValue);
                                        }
                                    }
                                    bit++;
                                }
                            } else if (value < depth) {
                                move += (skipMask >> move) & 3;
                            }
                        }
                    }
                }
                index++;
                word >>= 4;
            }
        }
    }

    public static void buildSliceTables() {
        BitVector cube = new BitVector();
        BitVector moved = new BitVector();
        for (int i = 0; i < 495; i++) {
            BitOps.setCombination(cube.edges, 494 - i, 8, true);
            int sym = 0;
            for (char c = '\u0000'; c < '\u0012'; c += '\u0003') {
                BitVector.multiplyEdges(cube, BitVector.moveCubes[c], moved);
                sliceMove[i][c] = (char) (494 - BitOps.getCombination(8, true, moved.edges));
            }
            while (sym < 16) {
                BitVector.conjugateEdges(cube, BitVector.symConjugates[0][sym], moved);
                sliceConj[i][sym >> 1] = (char) (494 - BitOps.getCombination(8, true, moved.edges));
                sym += 2;
            }
        }
        for (int i = 0; i < 495; i++) {
            for (char c = '\u0000'; c < '\u0012'; c += '\u0003') {
                char entry = sliceMove[i][c];
                for (int power = 1; power < 3; power++) {
                    entry = sliceMove[entry][c];
                    sliceMove[i][c + power] = entry;
                }
            }
        }
    }

    // XORs value into the 4-bit entry at index.
    public static void setNibble(int[] nibbles, int index, int value) {
        nibbles[index >> 3] = nibbles[index >> 3] ^ (value << (index << 2));
    }

    public final boolean decodeBlock(BitVector cube, int limit) {
        int rawTwist = 0;
        for (int k = 0; k < 7; k++) {
            rawTwist += (rawTwist << 1) + (cube.corners[k] >> 3);
        }
        byte[] edges = cube.edges;
        this.twist = BitVector.twistRawToSym[rawTwist];
        int rawFlip = 0;
        for (int k = 0; k < 11; k++) {
            rawFlip = (rawFlip << 1) | (edges[k] & 1);
        }
        char flipSym = (char) (this.flip = BitVector.flipRawToSym[rawFlip]);
        int twistSym = this.twist;
        int sym = this.twistSymmetry = twistSym & 7;
        int twistHigh = (this.twist = twistSym >> 3) << 11;
        int index = BitVector.flipConjugateTable[flipSym ^ sym] | twistHigh;
        if ((this.prune = getNibble(twistFlipPrune, index)) <= limit) {
            int flipSymCoordinate = this.flip;
            this.flipSymmetry = flipSymCoordinate & 7;
            this.flip = flipSymCoordinate >> 3;
            this.slice = 494 - BitOps.getCombination(8, true, edges);
            int previousCost = this.prune;
            int twistCost = getNibble(sliceTwistPrune, this.twist * 495 + sliceConj[this.slice][this.twistSymmetry]);
            int flipCost = getNibble(sliceFlipPrune, this.flip * 495 + sliceConj[this.slice][this.flipSymmetry]);
            if ((this.prune = Math.max(previousCost, Math.max(twistCost, flipCost))) <= limit) {
                BitVector mirrored = new BitVector();
                BitVector.conjugateCorners(cube, 1, mirrored);
                BitVector.conjugateEdges(cube, 1, mirrored);
                int mirroredTwist = 0;
                for (int k = 0; k < 7; k++) {
                    mirroredTwist += (mirroredTwist << 1) + (mirrored.corners[k] >> 3);
                }
                this.mirroredTwistSym = BitVector.twistRawToSym[mirroredTwist];
                int mirroredFlip = 0;
                for (int k = 0; k < 11; k++) {
                    mirroredFlip = (mirroredFlip << 1) | (mirrored.edges[k] & 1);
                }
                char mirroredFlipSym = (char) (this.mirroredFlipSym = BitVector.flipRawToSym[mirroredFlip]);
                int next = this.mirroredTwistSym;
                int mirroredIndex = BitVector.flipConjugateTable[mirroredFlipSym ^ (next & 7)] | ((next >> 3) << 11);
                if ((this.prune = Math.max(this.prune, getNibble(twistFlipPrune, mirroredIndex))) <= limit) {
                    return true;
                }
            }
        }
        return false;
    }
}
