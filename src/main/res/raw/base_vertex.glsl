attribute vec4 vPosition;
attribute vec2 vCoord;
uniform mat4 vMatrix;
varying vec2 aCoord;
void main() {
    gl_Position = vMatrix * vPosition;
    aCoord = vCoord;
}
